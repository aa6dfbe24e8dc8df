/*
 * Pins two rules with fixed inputs: the signer's output for a known request, and how service error
 * codes become app codes.
 */
package app.fenvalio.remote;

import static org.junit.Assert.assertEquals;

import com.zendevel.artgenerator.data.TencentError;

import org.junit.Test;

import app.fenvalio.error.TencentErrorsKt;

/** The rules the Tencent calls rest on: the TC3-HMAC-SHA256 signature and the error code -> app code mapping. */
public class TencentRulesTest {
    @Test
    public void tc3SignatureMatchesTencentsDocumentedExample() throws Exception {
        // Payload, timestamp, keys and host are all constants, so the signature is deterministic.
        // Any change to canonicalizing or hashing shows up as a different hex value.
        String payload = "{\"Limit\": 1, \"Filters\": [{\"Values\": [\"\\u672a\\u547d\\u540d\"], \"Name\": \"instance-name\"}]}";
        assertEquals("TC3-HMAC-SHA256 Credential=AKADt6imxuD5gKDLQwt95QMblEGy1*******/2019-02-25/cvm/tc3_request, "
                        + "SignedHeaders=content-type;host, Signature=2230eefd229f582d8b1b891af7107b91597240707d778ab3738f756258d7652c",
                TencentSigner.buildAuthorization(payload, "1551113065", "AKADt6imxuD5gKDLQwt95QMblEGy1*******",
                        "Gu5t9xGARNpq86cd98joQYCN3*******", "cvm.tencentcloudapi.com"));
    }

    @Test
    public void tencentErrorsMapToTheAppsCodes() {
        // Distinct service codes can share an app code, as the two mapped to 1027 below show.
        assertEquals(1025, code("FailedOperation.DetectNoFace"));
        assertEquals(1028, code("FailedOperation.FaceRectInvalid"));
        assertEquals(1027, code("FailedOperation.ImageResolutionTooSmall"));
        assertEquals(1027, code("FailedOperation.FaceSizeTooSmall"));
        assertEquals(400, code("AuthFailure.SignatureFailure"));
    }

    /**
     * Wraps the code in a TencentError with null as its second argument and returns the mapped
     * int.
     */
    private static int code(String tencentCode) {
        return TencentErrorsKt.toErrorCode(new TencentError(tencentCode, null));
    }
}
