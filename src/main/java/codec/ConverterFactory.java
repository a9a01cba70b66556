/*
 * Factory contract producing an Encoder for request parameter types and a Converter for response
 * return types.
 */
package codec;

import encoder.Encoder;

import request.RequestLogic;

import response.Converter;
import response.ResponseLogic;

/**
 * 创建编码器和转换器的工厂
 */
public interface ConverterFactory {

    public <T> Encoder createEncoder(RequestLogic logic, Class<T> parameterType);

    public <T> Converter createConverter(ResponseLogic logic, Class<T> returnType);
}
