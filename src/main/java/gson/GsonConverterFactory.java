/*
 * Hands out converters backed by Gson. Method a looks up Gson's adapter for a type and wraps it in
 * a GsonRequestBodyConverter, which turns objects into JSON request bodies. Method b looks up the
 * adapter the same way and returns an IntentBundlePair built with code 13, the Gson instance and
 * that adapter.
 */
package gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import shared.IntentBundlePair;

import wb.T_2;
import wb.i_2;
import wb.j;

public final class GsonConverterFactory extends i_2 {
   public final Gson gson;

   public GsonConverterFactory(Gson gson) {
      super();
      this.gson = gson;
   }

   @Override
   public final j a(Type type) {
      TypeToken typeToken = TypeToken.get(type);
      // Gson caches adapters per type token, so repeated lookups for the same type reuse one
      // adapter.
      TypeAdapter adapter = this.gson.getAdapter(typeToken);
      return new GsonRequestBodyConverter(this.gson, adapter);
   }

   @Override
   public final j b(Type type, Annotation[] annotations, T_2 retrofit) {
      TypeToken typeToken = TypeToken.get(type);
      TypeAdapter typeAdapter = this.gson.getAdapter(typeToken);
      return new IntentBundlePair(13, this.gson, typeAdapter);
   }
}
