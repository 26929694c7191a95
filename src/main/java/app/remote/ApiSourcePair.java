/*
 * Pairs an EventApi with a ConnectionHolder in two final public fields that the constructor sets
 * once.
 */
package app.remote;

import api.EventApi;
import app.fetch2.ConnectionHolder;

public final class ApiSourcePair {
   public final EventApi source;
   public final ConnectionHolder mapper;

   public ApiSourcePair(EventApi source, ConnectionHolder mapper) {
      this.source = source;
      this.mapper = mapper;
   }
}
