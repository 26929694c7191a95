package app.config

/** The settings a processing pipeline runs with. */
interface PipelineConfig
