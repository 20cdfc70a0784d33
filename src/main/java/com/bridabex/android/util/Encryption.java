/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key that a password-based key
 * factory derives from a passphrase. It also makes a random 16-byte IV and a device-dependent seed
 * string. encrypt and decrypt both call generateKey and then run ITERATIONS rounds: encrypt feeds
 * the Base64 output of each round into the next, and decrypt undoes this by Base64-decoding and
 * decrypting the same number of times. Callers must pass the same key and the same IV bytes, the
 * salt argument, to both. Checked crypto failures are logged and become the unchecked
 * EncryptionFailedException.
 */
package com.bridabex.android.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.bridabex.android.log.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

@SuppressWarnings({"deprecation"})
@Deprecated
public class Encryption {
  private static final String TAG = Encryption.class.getName();

  // Salt fed to the key derivation in generateKey; because it is a constant, the same passphrase
  // always yields the same key.
  private static final String SALT = "";
  // Number of layered encryption rounds; encrypt and decrypt must use the same count, so changing
  // it makes earlier ciphertext unreadable.
  private static final int ITERATIONS = 5;

  // Returns the Base64 text after the last round. The salt bytes serve as the CBC IV, so AES needs
  // exactly 16 of them or init fails with InvalidAlgorithmParameterException.
  public static String encrypt(String key, String clear, byte[] salt) throws EncryptionFailedException {
    boolean result = Boolean.FALSE;
    try {
      Key keyObj = generateKey(key);
      Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
      c.init(Cipher.ENCRYPT_MODE, keyObj, new IvParameterSpec(salt));
      // each round encrypts the Base64 output of the previous one
      for (int i = 0; i < ITERATIONS; i++) {
        // doFinal resets the cipher to its initialized state, so one instance with the same IV
        // serves every round; a null clear becomes the text "null" through the concatenation, and
        // getBytes uses the platform default charset.
        byte[] encrypted = c.doFinal(("" + clear).getBytes());
        clear = Base64.encodeToString(encrypted, Base64.DEFAULT);
      }
      result = Boolean.TRUE;
    } catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "This device does not support AES encryption", e);
    } catch (InvalidKeyException e) {
      Log.e(TAG, "The key is invalid", e);
    } catch (IllegalBlockSizeException e) {
      Log.e(TAG, "The block size used was invalid", e);
    } catch (BadPaddingException e) {
      Log.e(TAG, "Bad padding on encryption value", e);
    } catch (NoSuchPaddingException e) {
      Log.e(TAG, "The specified padding does not exist on this device", e);
    } catch (InvalidAlgorithmParameterException e) {
      Log.e(TAG, "Parameters for our encryption cipher were not valid", e);
    }

    // Reached with result false only when a listed exception was caught; other runtime exceptions,
    // such as a NullPointerException from a null key, propagate unchanged.
    if(!result) {
      throw new EncryptionFailedException("Failed to encrypt the string!");
    }

    return clear;
  }

  // Inverse of encrypt: given text encrypted ITERATIONS times, the same key and the same 16 IV
  // bytes, returns the original string.
  public static String decrypt(String key, String encrypted, byte[] salt) throws EncryptionFailedException {
    String decrypted = null;
    boolean result = Boolean.FALSE;
    try {
      final Key keyObj = generateKey(key);

      Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
      c.init(Cipher.DECRYPT_MODE, keyObj, new IvParameterSpec(salt));

      String message = encrypted;
      for (int i = 0; i < ITERATIONS; i++) {
        // Base64.decode throws IllegalArgumentException on malformed input, which is caught below;
        // the plaintext of each round is the Base64 text of the next layer.
        byte[] decode = c.doFinal(Base64.decode(message, Base64.DEFAULT));
        // new String uses the default charset, matching the getBytes call in encrypt when both run
        // with the same default.
        message = decrypted = new String(decode);
      }

      result = Boolean.TRUE;
    } catch (IllegalArgumentException e) {
      Log.e(TAG, "Illegal Base64 padding", e);
    } catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "This device does not support AES encryption", e);
    } catch (InvalidKeyException e) {
      Log.e(TAG, "The key is invalid", e);
    } catch (IllegalBlockSizeException e) {
      Log.e(TAG, "The block size used was invalid", e);
    } catch (BadPaddingException e) {
      Log.e(TAG, "Bad padding on encryption value", e);
    } catch (NoSuchPaddingException e) {
      Log.e(TAG, "The specified padding does not exist on this device", e);
    } catch (InvalidAlgorithmParameterException e) {
      Log.e(TAG, "Parameters for our encryption cipher were not valid", e);
    }

    if(!result) {
      throw new EncryptionFailedException("Failed to decrypt the string!");
    }

    return decrypted;
  }

  // Derives a 256-bit key from the passphrase with 1024 iterations over SALT; returns null after
  // logging when the factory, the spec or the UTF-8 encoding fails.
  private static Key generateKey(String key) {
    try {
      return SecretKeyFactory.getInstance("").generateSecret(new PBEKeySpec(key.toCharArray(), SALT.getBytes("UTF-8"), 1024, 32 * 8));
    }  catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "This device does not support AES encryption", e);
    } catch (InvalidKeySpecException e) {
      Log.e(TAG, "DESKeySpec is invalid for this device", e);
    } catch (UnsupportedEncodingException e) {
      Log.e(TAG, "This device does not support UTF-8 encoding", e);
    }
    return null;
  }

  // Fills 16 random bytes, one AES block, usable as the salt argument of encrypt and decrypt;
  // throws if the named SecureRandom algorithm is unavailable.
  public static byte[] generateIv() throws NoSuchAlgorithmException {
    SecureRandom random = SecureRandom.getInstance("");
    byte[] iv = new byte[16];
    random.nextBytes(iv);
    return iv;
  }

  // Returns Build.SERIAL when the device reports one; otherwise it turns seed into a stable number
  // string. Summing char codes, "ab" gives 97 + 98 = 195, which seeds java.util.Random, so the
  // same seed always yields the same result. A null seed throws NullPointerException on that path.
  public static String provideSeed(String seed) {
    String key = Build.SERIAL;

    if (TextUtils.isEmpty(key)) {
      int intSeed = 0;
      for(int i=0, len=seed.length(); i< len; i++) {
        intSeed += seed.charAt(i);
      }

      Random random = new Random(intSeed);
      key = String.valueOf(Math.abs(random.nextInt()));
    }
    return key;
  }

  // Unchecked, so callers of encrypt and decrypt are not forced to catch it despite the throws
  // clauses.
  public static class EncryptionFailedException extends RuntimeException {
    public EncryptionFailedException(String message) {
      super(message);
    }
  }
}
