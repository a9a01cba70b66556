package app.json;

import ac.g0_2;
import ac.z_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import jd.f_2;

import rc.j_2;

import t6.x_2;

import a7.d_2;

/** Convert objects to JSON */
public final class GsonRequestBodyConverter<T> implements f_2<T, g0_2> {
  /**
   * Declares UTF-8, which must match the writer charset in UTF_8 below.
   */
  public static final z_2 MEDIA_TYPE = z_2.h("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final t6.f_2 gson;
  public final x_2<T> adapter;

  public GsonRequestBodyConverter(t6.f_2 gson, x_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  /**
   * The writer is closed before the buffer is read so that chars still held in the
   * OutputStreamWriter reach the buffer.
   */
  @Override public g0_2 a(T value) throws IOException {
    j_2 buffer = new j_2();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.a2(), UTF_8);
    d_2 jsonWriter = gson.w(writer);
    adapter.i(jsonWriter, value);
    jsonWriter.close();
    return g0_2.e(MEDIA_TYPE, buffer.U0());
  }
}
