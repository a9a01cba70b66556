package app.json;

import ac.i0;

import java.io.IOException;

import jd.f_2;

import t6.m_2;
import t6.x_2;

import a7.a_2;
import a7.c_2;

public final class GsonResponseBodyConverter<T> implements f_2<i0, T> {
  public final t6.f_2 gson;
  public final x_2<T> adapter;

  public GsonResponseBodyConverter(t6.f_2 gson, x_2<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(i0 value) throws IOException {
    a_2 jsonReader = gson.v(value.m());
    try {
      T result = adapter.e(jsonReader);
      // Trailing content after one complete value is rejected rather than ignored.
      if (jsonReader.b1() != c_2.END_DOCUMENT) {
        throw new m_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
