package app.pipeline

/** Where a pipeline's results go. */
interface PipelineOutput
