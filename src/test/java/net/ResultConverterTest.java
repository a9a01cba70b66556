/*
 * Tests ResultConverter on BaseResult for both reply envelopes, resp_code and status. convert
 * wraps a JSON string in a ResponseBody and runs it through the converter. apiError expects an
 * ApiException and returns it so its fields can be checked.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.valdenix.net.beans.BaseResult;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultConverterTest {
    public static BaseResult convert(String json) throws Exception {
        return new ResultConverter<BaseResult>(BaseResult.class)
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    public static ApiException apiError(String json) throws Exception {
        try {
            convert(json);
        } catch (ApiException e) {
            return e;
        }
        // This line is reached only when convert returns normally; the return after fail never
        // runs but is needed for compilation.
        fail("no ApiException for " + json);
        return null;
    }

    @Test
    public void respCodeEnvelope() throws Exception {
        // 0 and 429 are parsed; other codes throw with the message (401: ApiRepositoryTest)
        assertEquals("busy", convert("{\"resp_code\":429,\"resp_msg\":\"busy\"}").resp_msg);
        assertEquals(0, convert("{\"resp_code\":0}").resp_code);
        assertEquals("no", apiError("{\"resp_code\":500,\"resp_msg\":\"no\"}").getMessage());
        // With code 500 and no resp_msg, displayMsg falls back to the fixed text.
        assertEquals("请求失败msg为空", apiError("{\"resp_code\":500}").displayMsg);
    }

    @Test
    public void statusEnvelope() throws Exception {
        // status 0, 1 and 200 are success; any other status throws its message
        assertEquals(200, convert("{\"status\":200,\"message\":\"ok\"}").status);
        assertEquals(1, convert("{\"status\":1}").status);
        ApiException e = apiError("{\"status\":3,\"message\":\"bad\"}");
        // The exception keeps the status as its code and the message as displayMsg.
        assertEquals(3, e.code);
        assertEquals("bad", e.displayMsg);
    }

    @Test(expected = ResultParseException.class)
    public void bodyThatIsNoResultFailsToParse() throws Exception {
        // A JSON array is not an envelope object, so parsing throws ResultParseException rather
        // than ApiException.
        convert("[1,2]");
    }
}
