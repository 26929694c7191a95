/*
 * Serializes a value to JSON through a Gson adapter into an in-memory buffer, then wraps the bytes
 * as an OkHttp request body typed application/json in UTF-8.
 */
package gson;

import Z.n_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import eb.m_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import wb.j;

public final class GsonRequestBodyConverter implements j {
   public final TypeAdapter adapter;
   public final Gson gson;

   public static final MediaType JSON_MEDIA_TYPE;
   public static final Charset UTF_8;

   static {
      // The media type and charset are created once per class and shared by every conversion.
      JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
      UTF_8 = Charset.forName("UTF-8");
   }

   public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
      super();
      this.gson = gson;
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) throws IOException {
      eb.j buffer = new eb.j();
      // n_2 is passed where OutputStreamWriter expects an OutputStream, so characters are encoded
      // as UTF-8 bytes into the buffer.
      Writer writer = new OutputStreamWriter(new n_2(buffer), UTF_8);
      // newJsonWriter applies this Gson instance's settings, such as null serialization and pretty
      // printing.
      JsonWriter gsonWriter = this.gson.newJsonWriter(writer);
      this.adapter.write(gsonWriter, value);
      // Closing flushes the writer chain; without it, buffered characters may not reach the buffer
      // before the read below.
      gsonWriter.close();
      m_2 content = buffer.g(buffer.b);
      return RequestBody.create(JSON_MEDIA_TYPE, content);
   }
}
