package app.register.validation

import app.remote.TeamContractRepository

/** What the app component provides for the registration checks: the repository they ask. */
class RegisterValidator(val repository: TeamContractRepository)
