package app.binding

/** The registration form's binding under the name its setup and submit steps use (RegisterSetupLambda, RegisterSubmitLambda). */
typealias FragmentFormRegisterBinding = RegisterFormBinding
