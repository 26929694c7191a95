/*
 * Pairs a FinanceApi with a ConnectionHolder, both kept in final public fields that only the
 * constructor assigns.
 */
package app.remote;

import com.oblelia.data.network.api.FinanceApi;
import app.fetch2.ConnectionHolder;

public final class FinanceApiPair {
   public final FinanceApi api;
   public final ConnectionHolder scheduler;

   public FinanceApiPair(FinanceApi api, ConnectionHolder scheduler) {
      this.api = api;
      this.scheduler = scheduler;
   }
}
