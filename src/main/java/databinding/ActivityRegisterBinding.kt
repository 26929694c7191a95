package databinding

/** The register screen's binding (app.binding.RegisterFormBinding) under the name RegisterActivity imports. */
typealias ActivityRegisterBinding = app.binding.RegisterFormBinding
