package app.json;

import ac.g0_2;
import ac.i0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jd.f_2;
import jd.u_2;

import t6.x_2;

/**
 * Gson 数据转换类工厂
 */
public final class GsonConverterFactory extends f_2.a_2 {

    /**
     * Create an instance using a default Gson instance for conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        // Builds a fresh t6.f_2 on each call, so separate factories share no instance.
        return createWithGson(new t6.f_2());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory createWithGson(t6.f_2 gson) {
        // Fails fast here rather than later, when the first converter is built.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }

        return new GsonConverterFactory(gson);
    }

    public final t6.f_2 gson;

    public GsonConverterFactory(t6.f_2 gson) {
        this.gson = gson;
    }

    /**
     * The adapter is looked up again on every call for the given type.
     */
    @Override
    public f_2<?, g0_2> c(Type type,
                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u_2 retrofit) {
        x_2 adapter = gson.q(z6.a_2.c(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<i0, ?> d(Type type,
                        Annotation[] annotations, u_2 retrofit) {
        x_2 adapter = gson.q(z6.a_2.c(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
