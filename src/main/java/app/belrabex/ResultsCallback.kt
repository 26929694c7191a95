package app.belrabex

/**
 * The pool results page's observer under the name the page constructs it by: kind 0 takes the
 * picked date's result, any other kind the resulted programs (the date spinner).
 */
internal typealias ResultsCallback = ResourceObserver2
