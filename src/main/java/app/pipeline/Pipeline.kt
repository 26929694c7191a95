package app.pipeline

/** A processing pipeline. */
interface Pipeline
