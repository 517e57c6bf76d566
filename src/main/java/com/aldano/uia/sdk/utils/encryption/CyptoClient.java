package com.aldano.uia.sdk.utils.encryption;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * 加解密工具
 */
public class CyptoClient {

    /**
     * RSA 公钥加密 (RSA/ECB/PKCS1Padding)
     * @param data 明文
     * @param pubKey Base64 编码的 X.509 公钥
     * @param segmented 是否分段加密: 按公钥长度逐块加密, 密文依次拼接
     * @return Base64 编码的密文
     * @throws GeneralSecurityException
     */
    public static String encryptWithRSA(String data, String pubKey, boolean segmented) throws GeneralSecurityException {
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pubKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        // Unsegmented, plaintext longer than the block limit makes doFinal throw.
        if (!segmented) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(bytes));
        }
        // PKCS#1 v1.5 padding costs 11 bytes per block, so a 2048-bit key carries at most 256 - 11
        // = 245 bytes.
        int blockSize = publicKey.getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and gives an empty string, unlike the unsegmented path.
        for (int offset = 0; offset < bytes.length; offset += blockSize) {
            // Each block is its own doFinal and yields one modulus-sized block (256 bytes for 2048
            // bits); the receiver must split at that size.
            byte[] block = cipher.doFinal(bytes, offset, Math.min(blockSize, bytes.length - offset));
            out.write(block, 0, block.length);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * AES 解密 (AES/ECB/PKCS5Padding), 密钥为 key 的 UTF-8 字节 (16、24 或 32 个)
     * @param data Base64 编码的密文
     * @param key 密钥, 即 clientSecret
     * @return 明文
     * @throws GeneralSecurityException
     */
    public static String decryptWithAES(String data, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must be 16, 24 or 32 UTF-8 bytes, otherwise init throws InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // A wrong key or input that is not ciphertext usually fails here with a padding or
        // block-size error.
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
