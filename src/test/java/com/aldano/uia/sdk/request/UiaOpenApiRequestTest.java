/*
 * Checks how the open-API request builds its parameters. Given a data map, it serialises the map
 * with fastjson, RSA-encrypts it in blocks with the public key, and signs the sorted parameters
 * including the client secret, which is itself never sent. Given ready ciphertext, it signs that
 * as is, with the named digest or with MD5 by default. Bad sign types or keys must surface as
 * UiaException, and the answer's data string is kept verbatim.
 */
package com.aldano.uia.sdk.request;

import com.alibaba.fastjson.JSONObject;
import com.aldano.uia.sdk.exception.UiaException;
import com.aldano.uia.sdk.response.UiaOpenApiResponse;
import org.junit.Test;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class UiaOpenApiRequestTest {

    /**
     * Recomputes a signature independently, as lowercase two-digit hex of the digest over UTF-8
     * bytes.
     */
    private static String digestHex(String algorithm, String content) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(content.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void dataEncryptedInBlocksAndSigned() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        String pubKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        Map<String, String> dataMap = new HashMap<String, String>(16);
        // Twelve entries serialise to about 425 bytes of JSON, more than the 245 (256 − 11) one
        // 2048-bit PKCS#1 block holds. So two blocks, 512 bytes of ciphertext, are expected.
        for (int i = 0; i < 12; i++) {
            dataMap.put("field" + i, "value-of-field-number-" + i);
        }
        Map<String, String> params = new UiaOpenApiRequest("/open/api", "cid", "secret", dataMap, pubKey, null).getParamsFromRequest();
        assertEquals("cid", params.get("client_id"));
        // The secret goes only into the signature.
        assertFalse(params.containsKey("client_secret"));
        String encryptData = params.get("encryptData");

        byte[] encrypted = Base64.getDecoder().decode(encryptData);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // Each block of ciphertext under a 2048-bit key is 256 bytes, so decrypting per 256 bytes
        // and concatenating undoes the segmented encryption.
        for (int offset = 0; offset < encrypted.length; offset += 256) {
            plain.write(cipher.doFinal(encrypted, offset, 256));
        }
        // More than one block proves the plaintext was split.
        assertTrue(encrypted.length > 256);
        // The expected text comes from fastjson on the same map, so both sides must serialise it
        // identically.
        assertEquals(JSONObject.toJSONString(dataMap), plain.toString("UTF-8"));

        // The sign content is the parameters in ascending key order, joined as key=value with &,
        // with the secret included and sign itself left out.
        String signContent = "client_id=cid&client_secret=secret&encryptData=" + encryptData;
        assertEquals(digestHex("MD5", signContent), params.get("sign"));
    }

    @Test
    public void readyEncryptDataSignedAsIsWithSignType() throws Exception {
        // This form takes ciphertext ready-made and passes it on unchanged, and SHA-256 is used as
        // the digest instead of MD5.
        Map<String, String> params = new UiaOpenApiRequest("/open/api", "cid", "secret", "E1", "SHA-256").getParamsFromRequest();
        assertEquals("E1", params.get("encryptData"));
        assertEquals(digestHex("SHA-256", "client_id=cid&client_secret=secret&encryptData=E1"), params.get("sign"));
        // A blank secret drops out of the sign content, because blank values are skipped, and a
        // null sign type means MD5.
        assertEquals(digestHex("MD5", "client_id=cid&encryptData=E1"),
                new UiaOpenApiRequest("/open/api", "cid", " ", "E1", null).getParamsFromRequest().get("sign"));
    }

    @Test
    public void unknownSignTypeOrBadKeyThrows() {
        // An unknown digest name and a public key string the key factory rejects must both raise
        // UiaException, at parameter-building time.
        UiaOpenApiRequest[] requests = {
                new UiaOpenApiRequest("/open/api", "cid", "secret", "E1", "NO-SUCH-DIGEST"),
                new UiaOpenApiRequest("/open/api", "cid", "secret", new HashMap<String, String>(1), "bm90IGEga2V5", null)};
        for (UiaOpenApiRequest request : requests) {
            try {
                request.getParamsFromRequest();
                fail();
            } catch (UiaException expected) {
            }
        }
    }

    @Test
    public void parsesAnswer() {
        // Here data arrives as a JSON string and getData returns that raw text, not a parsed
        // object.
        UiaOpenApiResponse response = new UiaOpenApiRequest("/open/api", "cid", "secret", "E1", null)
                .parseResponse("{\"meta\":{\"code\":\"0\",\"message\":\"ok\"},\"data\":\"{\\\"id\\\":7}\"}", false);
        assertTrue(response.isSuccess());
        assertEquals("{\"id\":7}", response.getData());
    }
}
