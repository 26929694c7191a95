package contract_activity

import api.BettingService
import app.remote.TeamContractRepository

/** The contracts' service, under the name the contract screen reads it by. */
val TeamContractRepository.apiService: BettingService get() = secondaryApi
