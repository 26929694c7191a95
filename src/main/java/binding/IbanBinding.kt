package binding

/** The deposit screen's binding under the name IbanFragment uses. */
typealias IbanBinding = app.binding.IbanScrollBinding
