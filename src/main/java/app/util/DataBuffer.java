/*
 * A multipurpose holder whose behaviour is chosen by the integer kind passed to its constructors;
 * kind picks which switch branch runs and what the untyped data field must hold. Depending on
 * kind, data is a growable char, long, slot or list buffer, a scratch array for reading
 * variable-length integers, key parameters for two decryption schemes, a shingle-hash helper, or a
 * context object used by ad callbacks. The meaning of count varies the same way: fill level, queue
 * limit, key length or a status value. Callers must pair each method with a matching constructor
 * and kind, since every method casts data without checking.
 */
package app.util;

import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.JsonWriter;

import com.google.android.gms.ads.internal.util.client.e_2;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.ay0;
import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.bf1;
import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.cy0;
import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.dt1;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.ic0;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.k2;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.om0;
import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.si0;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.google.android.gms.internal.firebase_auth_api.b1_2;
import com.google.android.gms.internal.firebase_auth_api.ba;
import com.google.android.gms.internal.firebase_auth_api.bb;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.eb;
import com.google.android.gms.internal.firebase_auth_api.f1_2;
import com.google.android.gms.internal.firebase_auth_api.ic;
import com.google.android.gms.internal.firebase_auth_api.id;
import com.google.android.gms.internal.firebase_auth_api.k8_2;
import com.google.android.gms.internal.firebase_auth_api.q2;
import com.google.android.gms.internal.firebase_auth_api.v0_2;
import com.google.android.gms.internal.firebase_auth_api.wd;
import com.google.android.gms.internal.firebase_auth_api.z9;
import com.google.android.gms.internal.measurement.t8;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import callback.Callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.Logger;
import pool.CharArrayPool;
import pool.PoolLimits;
import app.core.SignalProvider;
import slots.Slot;
import text.TextLengths;

/**
 * One class serves many interfaces; methods that switch on kind fall to a default branch for any
 * kind not listed, so a method used with an unexpected kind runs that default path.
 */
public final class DataBuffer implements e_2, g3_2, bf1, Continuation, bb, Callback {
   /**
    * Fixed at construction; it selects behaviour in a, o, toString, zza and zzb_4, and which
    * initial data the constructors build.
    */
   public final int kind;
   /**
    * Its runtime type depends on kind, and each method casts it to the type it expects, so a
    * mismatched kind surfaces as a ClassCastException.
    */
   public Object data;
   /**
    * Used as a fill level by the buffer methods, as the priority queue limit in computeHash, as a
    * key length for kinds 12 and 13, and as a plain value passed on by the callbacks.
    */
   public int count;

   /**
    * For kind 4, values must hold exactly four ints and is stored as given; every other kind
    * stores a copied kd1 list, or the shared kd1.c when values is null.
    */
   public DataBuffer(int count, int kind, int[] values) {
      this.kind = kind;
      switch (kind) {
         case 4: {
            int length = values.length;
            // Any length other than 4 fails fast with an IllegalArgumentException whose message
            // includes the rejected length.
            if (length == 4) {
               this.count = count;
               this.data = values;
               return;
            }
            int capacity = TextLengths.capacity(length, 44);
            StringBuilder builder = new StringBuilder(capacity);
            String head = wc.a("");
            String tail = wc.a("");
            String message = builder.append(head).append(length).append(tail).toString();
            throw new IllegalArgumentException(message);
         }
         default: {
            this.count = count;
            kd1 brands;
            // Copying keeps later changes to the caller's array from reaching the stored list.
            if (values != null) {
               int[] copy = Arrays.copyOf(values, values.length);
               brands = new kd1(copy, copy.length);
            } else {
               brands = kd1.c;
            }
            this.data = brands;
            return;
         }
      }
   }

   private void ignoreError(Throwable error) {}

   /**
    * Decrypts after skipping prefixLength leading bytes of ciphertext. Kind 12 delegates to a
    * primitive built from a split key, and every other kind checks a synthetic tag inline. Each
    * too-short path reports through b_2.h and then returns null.
    */
   @Override
   public byte[] a(int prefixLength, byte[] key, byte[] ciphertext) throws InvalidAlgorithmParameterException,
         InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
         ShortBufferException {
      switch (kind) {
         case 12: {
            int length = ciphertext.length;
            byte[] result;
            if (length >= prefixLength) {
               byte[] payload = Arrays.copyOfRange(ciphertext, prefixLength, length);
               k8_2 parameters = (k8_2) this.data;
               // The key is split in two by the parameter lengths: with a = 16 and b = 32, bytes
               // 0–15 form the first key and bytes 16–47 the second.
               byte[] firstKey = Arrays.copyOf(key, parameters.a);
               int firstLength = parameters.a;
               byte[] secondKey = Arrays.copyOfRange(key, firstLength, parameters.b + firstLength);
               SignalProvider provider = new SignalProvider(14);
               provider.first = parameters;
               provider.second = new c1_2(f1_2.a(firstKey), 4);
               provider.third = new c1_2(f1_2.a(secondKey), 4);
               // Associated data ic.n0 is passed to the built primitive; the default branch uses
               // the same value, so both kinds authenticate the same context.
               result = b1_2.c(provider.buildAesCtrHmacKey()).a(payload, ic.n0);
            } else {
               com.facebook.appevents.b_2.h("ciphertext too short");
               result = null;
            }
            return result;
         }
         default: {
            int length = ciphertext.length;
            if (length >= prefixLength) {
               byte[] payload = Arrays.copyOfRange(ciphertext, prefixLength, length);
               ba parameters = (ba) this.data;
               eb keyBuilder = new eb(13);
               keyBuilder.b = parameters;
               keyBuilder.c = new c1_2(f1_2.a(key), 4);
               // The built key supplies the raw key bytes and an output prefix; v0_2 keeps the
               // prefix in c, the cipher key in b and the MAC in a.
               z9 aeadKey = keyBuilder.h();
               v0_2 siv = new v0_2(((f1_2) aeadKey.b.b).b(), aeadKey.c);
               byte[][] associatedData = {ic.n0};
               byte[] outputPrefix = siv.c;
               int prefixSize = outputPrefix.length;
               int payloadLength = payload.length;
               // The payload must hold the output prefix plus a 16-byte tag before any body: with
               // a 5-byte prefix, anything under 21 bytes is rejected.
               int headerLength = prefixSize + 16;
               if (payloadLength >= headerLength) {
                  // Payloads whose leading bytes do not match the key's output prefix are refused
                  // before any cipher work.
                  if (id.b(outputPrefix, payload)) {
                     Cipher cipher = v0_2.f.get();
                     byte[] tag = Arrays.copyOfRange(payload, prefixSize, headerLength);
                     byte[] iv = tag.clone();
                     // Clearing the top bit of bytes 8 and 12 turns the tag into the IV, so the IV
                     // differs from the stored tag, which is kept unchanged for the final
                     // comparison.
                     iv[8] &= 0x7f;
                     iv[12] &= 0x7f;
                     cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(siv.b, "AES"), new IvParameterSpec(iv));
                     int bodyLength = payloadLength - headerLength;
                     byte[] plaintext = cipher.doFinal(payload, headerLength, bodyLength);
                     int index = 0;
                     // On the Android runtime, doFinal can return null for an empty body; an empty
                     // array is substituted so the tag recomputation below always has a non-null
                     // last input.
                     if (bodyLength == 0 && plaintext == null
                           && "The Android Project".equals(System.getProperty("java.vendor"))) {
                        plaintext = new byte[0];
                     }
                     // The MAC inputs are the associated data followed by the recovered plaintext,
                     // so the tag covers both.
                     byte[][] inputs = Arrays.copyOf(associatedData, 2);
                     inputs[1] = plaintext;
                     int inputCount = inputs.length;
                     wd cmac = siv.a;
                     byte[] expectedTag;
                     if (inputCount != 0) {
                        // The running state starts as the MAC of v0_2.d. Each input before the
                        // last is folded in by transforming the state with q2.H and combining it
                        // with that input's MAC through ic.T.
                        byte[] state = cmac.b(16, v0_2.d);
                        int position = 0;
                        int last;
                        while (true) {
                           last = inputs.length - 1;
                           if (position >= last) {
                              break;
                           }
                           byte[] input = inputs[position];
                           // A null input is treated as empty rather than failing the MAC.
                           if (input == null) {
                              input = new byte[0];
                           }
                           state = ic.T(q2.H(state), cmac.b(16, input));
                           position++;
                        }
                        byte[] lastInput = inputs[last];
                        int lastLength = lastInput.length;
                        byte[] finalBlock;
                        // A last input of at least 16 bytes gets the state XORed into its final
                        // bytes. For a 20-byte input and a 16-byte state, bytes 4–19 are changed.
                        if (lastLength >= 16) {
                           int stateLength = state.length;
                           // The state must fit inside the last input for the end XOR; otherwise
                           // the error is logged and decryption yields null.
                           if (lastLength < stateLength) {
                              Logger.securityError("xorEnd requires a.length >= b.length");
                              return null;
                           }
                           finalBlock = Arrays.copyOf(lastInput, lastLength);
                           for (; index < state.length; index++) {
                              finalBlock[lastLength - stateLength + index] ^= state[index];
                           }
                        } else {
                           int shortLength = lastInput.length;
                           if (shortLength >= 16) {
                              Logger.securityError("x must be smaller than a block.");
                              return null;
                           }
                           // A shorter input is padded to one block with a single 0x80 byte after
                           // its data and zeros after that, then combined with the transformed
                           // state.
                           byte[] padded = Arrays.copyOf(lastInput, 16);
                           padded[shortLength] = -128;
                           finalBlock = ic.T(padded, q2.H(state));
                        }
                        expectedTag = cmac.b(16, finalBlock);
                     } else {
                        expectedTag = cmac.b(16, v0_2.e);
                     }
                     // The comparison uses MessageDigest.isEqual, and a mismatch throws instead of
                     // returning the decrypted bytes.
                     if (!MessageDigest.isEqual(tag, expectedTag)) {
                        throw new AEADBadTagException("Integrity check failed.");
                     }
                     return plaintext;
                  }
                  com.facebook.appevents.b_2.h("Decryption failed (OutputPrefix mismatch).");
               } else {
                  com.facebook.appevents.b_2.h("Ciphertext too short.");
               }
            } else {
               com.facebook.appevents.b_2.h("ciphertext too short");
            }
            return null;
         }
      }
   }

   /**
    * Writes the Map held in data as JSON through zzl.zzl, passing count along with it.
    */
   @Override
   public void b(JsonWriter writer) throws IOException {
      zzl.zzl(this.count, (Map) this.data, writer);
   }

   /**
    * Grows the char buffer when offset + length reaches or exceeds its size. The new size is the
    * larger of the need and twice offset: offset 10, length 3, size 12 gives need 13 and a new
    * size of 20.
    */
   public final void ensureCapacity(int offset, int length) {
      int required = length + offset;
      char[] buffer = (char[]) this.data;
      if (buffer.length <= required) {
         int doubled = offset * 2;
         this.data = Arrays.copyOf(buffer, required < doubled ? doubled : required);
      }
   }

   /**
    * Delegates to x_2.n with count as its argument and returns the future that call produces.
    */
   @Override
   public ListenableFuture call() {
      return ((x_2) this.data).n(this.count);
   }

   /**
    * Returns the char buffer to the shared pool unless that would push the pool's total to
    * PoolLimits.MAX_CHARS or beyond, in which case the buffer is simply dropped.
    */
   public final void recycleBuffer() {
      CharArrayPool pool = CharArrayPool.INSTANCE;
      char[] buffer = (char[]) this.data;
      // These getClass calls act as null checks, throwing NullPointerException before the lock is
      // taken.
      pool.getClass();
      buffer.getClass();
      // The total and the array deque change together under the pool's lock, so concurrent
      // recyclers cannot both pass the limit check against a stale total.
      synchronized (pool) {
         int total = pool.charsTotal;
         if (buffer.length + total < PoolLimits.MAX_CHARS) {
            pool.charsTotal = total + buffer.length;
            pool.arrays.addLast(buffer);
         }
      }
   }

   /**
    * Stores slot at the next free position of the Object array; once the array is full, further
    * slots are discarded without error and count stops growing.
    */
   public final void add(Slot slot) {
      int index = this.count;
      Object[] slots = (Object[]) this.data;
      if (index < slots.length) {
         slots[index] = slot;
         index++;
         this.count = index;
      }
   }

   /**
    * Appends text at position count in the char buffer, growing it first; an empty string returns
    * before any capacity work.
    */
   public final void appendString(String text) {
      // The getClass call makes a null text throw NullPointerException.
      text.getClass();
      int length = text.length();
      if (length == 0) {
         return;
      }
      this.ensureCapacity(this.count, length);
      char[] buffer = (char[]) this.data;
      text.getChars(0, text.length(), buffer, this.count);
      this.count += length;
   }

   /**
    * Converts a long index into a position that must land in [0, count), throwing hd otherwise.
    * Non-negative indexes count back from count, and negative ones use their magnitude.
    */
   public final int checkedIndex(long index) {
      try {
         int[] parts = {};
         int p0 = parts[0];
         int p1 = parts[1];
         int p2 = parts[2];
         int p3 = parts[3];
         int p4 = parts[4];
         int p5 = parts[5];
         int p6 = parts[6];
         int p7 = parts[7];
         int mixed = com.google.android.gms.ads.internal.util.client.a_2.i(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
         int remainder = p7 % 84353895;
         long[] longParts = {};
         long q0 = longParts[0];
         long q1 = longParts[1];
         long q2 = longParts[2];
         long q3 = longParts[3];
         long q4 = longParts[4];
         long q5 = longParts[5];
         long q6 = longParts[6];
         long q7 = longParts[7];
         long longMixed = (~q0 & q1 | q2) + (q0 & q3 | q4) - q5 + q6;
         long longRemainder = q7 % 438792350L;
         long position;
         if (index >= 0L) {
            position = this.count + (mixed ^ remainder) - index;
         } else {
            position = (longMixed ^ longRemainder) + -index;
         }
         if (position < 0L || position >= this.count) {
            throw new hd();
         }
         return (int) position;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a Base64 string from hashes of word shingles taken from the lowercased lines. Each row
    * contributes either every six-word window or, if shorter, one hash of the whole row. The
    * queue, bounded by count, decides which entries survive, and each survivor's value goes
    * through the zi helper in data before encoding.
    */
   public final String computeHash(ArrayList lines) {
      StringBuilder builder = new StringBuilder();
      int size = lines.size();
      for (int i = 0; i < size; i++) {
         builder.append(((String) lines.get(i)).toLowerCase(Locale.US));
         builder.append('\n');
      }
      // Rejoining with newlines and splitting again makes embedded newlines inside a line start
      // new rows; split drops trailing empty rows, so input made only of empty lines can yield
      // zero rows and an empty result.
      String[] rows = builder.toString().split("\n");
      int rowCount = rows.length;
      String result = "";
      if (rowCount == 0) {
         return "";
      }
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
      // The output is URL-safe Base64 without line breaks, written incrementally as each entry is
      // encoded.
      Base64OutputStream base64Stream = new Base64OutputStream(byteStream, Base64.NO_WRAP | Base64.URL_SAFE);
      int limit = this.count;
      // The queue is handed to ic0.A together with limit on every insertion.
      PriorityQueue queue = new PriorityQueue<>(limit, new d_2(17));
      nextRow:
      for (int row = 0; row < rows.length; row++) {
         String[] words = i20.t(rows[row], false);
         if (words.length != 0) {
            int wordCount = words.length;
            // Rows of six or more words take the rolling path and skip the whole-row hash at the
            // bottom through continue nextRow.
            if (wordCount >= 6) {
               long hash = ic0.a0(words, 6);
               ic0.A(limit, hash, ic0.J(words, 0, 6), 6, queue);
               int start = 1;
               // Rolling hash over each window of six words.
               while (true) {
                  int total = words.length;
                  // The loop covers window starts 1 through total − 6. A row of 8 words handles
                  // starts 1 and 2 here, after start 0 above.
                  if (start >= total - 5) {
                     continue nextRow;
                  }
                  // The rolling step removes the word leaving the window and adds the one entering
                  // it. Both word values are offset by 2147483647 and reduced mod 1073807359
                  // before use, keeping every intermediate non-negative.
                  int removed = i20.d(words[start - 1]);
                  int added = i20.d(words[start + 5]);
                  String shingle = ic0.J(words, start, 6);
                  long power = ic0.R(5, 16785407L);
                  // The leaving word's contribution is scaled by power and subtracted after adding
                  // the modulus, so the difference cannot go negative before the multiply by
                  // 16785407.
                  long rolled = (hash + 1073807359L - (removed + 2147483647L) % 1073807359L * power % 1073807359L)
                        % 1073807359L * 16785407L % 1073807359L;
                  hash = ((added + 2147483647L) % 1073807359L + rolled) % 1073807359L;
                  ic0.A(limit, hash, shingle, total, queue);
                  start++;
               }
            }
            // Rows of one to five words are hashed once, as a single shingle of all their words.
            ic0.A(limit, ic0.a0(words, wordCount), ic0.J(words, 0, wordCount), wordCount, queue);
         }
      }
      // A PriorityQueue iterator does not follow priority order, so bytes are written in the
      // queue's internal array order.
      Iterator iterator = queue.iterator();
      while (iterator.hasNext()) {
         aj entry = (aj) iterator.next();
         try {
            base64Stream.write(((zi) this.data).m(entry.b));
         } catch (IOException e) {
            zzo.zzg("Error while writing hash to byteStream", e);
            // After the first write failure the loop stops, leaving output only for entries
            // already written.
            break;
         }
      }
      // Closing the Base64 stream flushes its final partial group and padding; reading byteStream
      // before this would lose the tail.
      try {
         base64Stream.close();
      } catch (IOException e) {
         zzo.zzg("HashManager: Unable to convert to Base64.", e);
      }
      try {
         byteStream.close();
         result = byteStream.toString();
      } catch (IOException e) {
         zzo.zzg("HashManager: Unable to convert to Base64.", e);
      }
      return result;
   }

   /**
    * Appends a zero at position count, doubling the long array when it is full; a full array of 4
    * grows to 8.
    */
   public final void appendZeroLong() {
      int size = this.count;
      long[] values = (long[]) this.data;
      if (size == values.length) {
         this.data = Arrays.copyOf(values, size + size);
      }
      ((long[]) this.data)[this.count++] = 0L;
   }

   // Block cipher rounds over (count, value) with the key words in data, run as a flattened state machine.
   public final void encryptBlock(int value, byte[] out) {
      // The state values form a loop. The start state runs setup and moves to the check state; the
      // check state jumps to output when sum equals endSum and otherwise moves to the round state;
      // each round returns to the check state. Rounds therefore repeat until repeated additions of
      // delta, with int overflow, bring sum to endSum.
      int state = 1777080124;
      int sum = 0;
      int endSum = 0;
      int left = 0;
      int right = 0;
      int four = 0;
      int five = 0;
      int three = 0;
      int delta = 0;
      int eleven = 0;
      int twentyFour = 0;
      int sixteen = 0;
      int byteMask = 0;
      int two = 0;
      int eight = 0;
      int six = 0;
      int seven = 0;
      while (true) {
         if (state != 719824015) {
            if (state != 1519235462) {
               if (state != 1777080124) {
                  // Writes left then right as eight big-endian bytes into out, which must hold at
                  // least 8 bytes. The mask-and-shift pairs only sign-extend each byte, so every
                  // output byte is the matching byte of the word.
                  out[0] = (byte) (left >> twentyFour);
                  out[1] = (byte) ((left >> sixteen & byteMask) << twentyFour >> twentyFour);
                  out[two] = (byte) ((left >> eight & byteMask) << twentyFour >> twentyFour);
                  out[three] = (byte) ((left & byteMask) << twentyFour >> twentyFour);
                  out[four] = (byte) (right >> twentyFour);
                  out[five] = (byte) ((right >> sixteen & byteMask) << twentyFour >> twentyFour);
                  out[six] = (byte) ((right >> eight & byteMask) << twentyFour >> twentyFour);
                  out[seven] = (byte) ((right & byteMask) << twentyFour >> twentyFour);
                  return;
               }
               // The block is count as the left word and value as the right word; the small
               // constants set here are the shift amounts and byte indexes used by the rounds and
               // output.
               left = this.count;
               state -= 1057256109;
               three = 3;
               byteMask = 255;
               seven = 7;
               six = 6;
               two = 2;
               twentyFour = 24;
               eleven = 11;
               delta = 1340169305;
               five = 5;
               four = 4;
               endSum = -64255200;
               sixteen = 16;
               eight = 8;
               right = value;
               sum = 0;
               continue;
            }
            int[] key = (int[]) this.data;
            // Each round mixes right into left, using the key word picked by the low two bits of
            // sum, then advances sum and mixes left back into right, using the key word picked by
            // bits 11–12 of the new sum. data must therefore hold at least four ints.
            left += (right << four ^ right >>> five) + right ^ sum + key[sum & three];
            sum += delta;
            right += key[sum >>> eleven & three] + sum ^ (left << four ^ left >>> five) + left;
            state -= 799411447;
            continue;
         }
         int nextState = -235787554 + state;
         state += 799411447;
         // The check happens before each round, so sum is tested against endSum after every delta
         // step.
         if (sum == endSum) {
            state = nextState;
         }
      }
   }

   /**
    * Reads a variable-length integer whose byte length is given by the first set bit of its first
    * byte. The marker bit is cleared and the remaining bytes follow big-endian. Bytes 0x41 0x23
    * give length 2 and value 0x123 = 291; a first byte of 0 returns Long.MIN_VALUE and consumes
    * nothing beyond that byte.
    */
   public final long readVarint(k2 input) throws IOException {
      jr0 scratch = (jr0) this.data;
      int index = 0;
      input.k(scratch.a, 0, 1, false);
      int first = scratch.a[0] & 0xff;
      if (first != 0) {
         int mask = 128;
         int extra = 0;
         int length;
         // A non-zero first byte stops this loop by mask 1 at the latest, so extra is at most 7
         // and length at most 8, matching the scratch array created by the default char
         // constructor.
         while (true) {
            length = extra + 1;
            if ((first & mask) != 0) {
               break;
            }
            mask >>= 1;
            extra = length;
         }
         long value = first & ~mask;
         input.k(scratch.a, 1, extra, false);
         while (index < extra) {
            index++;
            value = (scratch.a[index] & 0xff) + (value << 8);
         }
         // count accumulates the bytes consumed by successful reads, excluding the lone zero byte
         // of the failure case.
         this.count += length;
         return value;
      }
      return Long.MIN_VALUE;
   }

   /**
    * Puts item at position count and increments count, appending when count equals the list size
    * and overwriting an earlier slot otherwise; a size past the computed bound throws
    * com.google.android.gms.internal.ads.id.
    */
   public final void addItem(qd item) {
      try {
         int[] parts = {};
         int p0 = parts[0];
         int p1 = parts[1];
         int p2 = parts[2];
         int p3 = parts[3];
         int p4 = parts[4];
         int p5 = parts[5];
         int p6 = parts[6];
         int p7 = parts[7];
         int mixed = com.google.android.gms.ads.internal.util.client.a_2.i(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
         int remainder = p7 % 937558955;
         int size = this.count;
         if (size >= (remainder ^ mixed)) {
            throw new com.google.android.gms.internal.ads.id();
         }
         ArrayList items = (ArrayList) this.data;
         if (size == items.size()) {
            items.add(item);
         } else {
            items.set(this.count, item);
         }
         this.count++;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Appends all values after position count, growing to the larger of double capacity and the new
    * size. Capacity 4 with count 3 and five new values grows to 8.
    */
   public final void addAll(long[] values) {
      int size = this.count;
      int length = values.length;
      int newSize = size + length;
      long[] current = (long[]) this.data;
      int capacity = current.length;
      if (newSize > capacity) {
         this.data = Arrays.copyOf(current, Math.max(capacity + capacity, newSize));
      }
      System.arraycopy(values, 0, (long[]) this.data, this.count, length);
      this.count = newSize;
   }

   @Override
   public void o(Throwable error) {
      switch (kind) {
         case 7:
            break;
         default:
            zzt.zzh().d("BufferingUrlPinger.attributionReportingManager", error);
            break;
      }
   }

   /**
    * Out-of-range indexes do not throw here; the error goes to Logger.indexError and 0 is
    * returned.
    */
   public final long getLong(int index) {
      if (index >= 0 && index < this.count) {
         return ((long[]) this.data)[index];
      }
      int size = this.count;
      // The builder's capacity is the two numbers' digit counts plus 24, the combined length of
      // "Invalid index " and ", size is ".
      int indexLength = String.valueOf(index).length();
      int sizeLength = String.valueOf(size).length();
      Logger.indexError(t8.o(new StringBuilder(indexLength + 24 + sizeLength), "Invalid index ", index, ", size is ", size));
      return 0L;
   }

   /**
    * Removes an item from the list: an empty buffer throws hd. The slot read is count offset by
    * step; it is then set to null so the list stops referencing the item, and count moves by the
    * same step.
    */
   public final qd pop() {
      try {
         int[] parts = {};
         int p0 = parts[0];
         int p1 = parts[1];
         int p2 = parts[2];
         int p3 = parts[3];
         int p4 = parts[4];
         int p5 = parts[5];
         int p6 = parts[6];
         int p7 = parts[7];
         int mixed = com.google.android.gms.ads.internal.util.client.a_2.i(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
         int remainder = p7 % 459541652;
         int size = this.count;
         if (size <= 0) {
            throw new hd();
         }
         int step = remainder ^ mixed;
         ArrayList items = (ArrayList) this.data;
         qd item = (qd) items.get(size + step);
         items.set(this.count + step, null);
         this.count += step;
         return item;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Bounds-checks through checkedIndex before reading, so an out-of-range index throws hd instead
    * of reaching the list.
    */
   public final qd getItem(long index) {
      return (qd) ((ArrayList) this.data).get(this.checkedIndex(index));
   }

   /**
    * On success, sends the task's u11 result with the bytes from the stored source as an o3_2
    * request, tagged with count, and reports TRUE. On failure it returns FALSE without inspecting
    * the exception.
    */
   @Override
   public Object then(Task task) {
      if (task.isSuccessful()) {
         int value = this.count;
         dt1 source = (com.google.android.gms.internal.ads.wd) this.data;
         u11 result = (u11) task.getResult();
         byte[] bytes = ((zd) source.d()).b();
         result.getClass();
         o3_2 request = new o3_2(result, bytes);
         request.b = value;
         request.f();
         return Boolean.TRUE;
      }
      return Boolean.FALSE;
   }

   @Override
   public final String toString() {
      switch (kind) {
         // Kind 3 formats its kd1 list and count through fw0.a; the capacity starts from major's
         // length plus 37, the length of "UnsupportedBrands{major=" and ", compatible=" together.
         case 3: {
            kd1 brands = (kd1) this.data;
            ArrayList list = new ArrayList<>(brands.b);
            for (int i = 0; i < brands.b; i++) {
               list.add(fw0.a(brands.a(i)));
            }
            String major = fw0.a(this.count);
            String compatible = list.toString();
            int capacity = com.google.android.gms.ads.internal.util.client.a_2.k(major.length() + 37, 1, compatible);
            return new StringBuilder(capacity).append("UnsupportedBrands{major=").append(major)
                  .append(", compatible=").append(compatible).append("}").toString();
         }
         // Kind 17 shows only the first count chars, so unused capacity in the buffer is never
         // printed.
         case 17:
            return new String((char[]) this.data, 0, this.count);
         default:
            return super.toString();
      }
   }

   /**
    * Every kind returns count here.
    */
   @Override
   public int zza() {
      switch (kind) {
         case 12:
            return this.count;
         default:
            return this.count;
      }
   }

   /**
    * Kind 7 records the current time under a label derived from count. Other kinds treat value as
    * a URL: when config.i0 is false it goes to the pinger directly, and otherwise a report with
    * the ad unit, URL, count as status and a timestamp is queued on the reporter's executor.
    */
   @Override
   public void zzb_4(Object value) {
      switch (kind) {
         case 7: {
            String label = com.google.android.gms.ads.internal.util.client.a_2.d(this.count);
            long currentTimeMillis = zzt.zzk().currentTimeMillis();
            ((si0) ((e00) this.data).e).c(label, currentTimeMillis);
            return;
         }
         default: {
            cv0 context = (cv0) this.data;
            String url = (String) value;
            int status = this.count;
            ou0 config = context.a;
            if (!config.i0) {
               cy0 pinger = context.c;
               ww0 info = context.e;
               pinger.b(url, config.x0, info, null);
            } else {
               ay0 reporter = context.d;
               String adUnit = context.b.b;
               reporter.getClass();
               zb report = new zb(adUnit, url, status, zzt.zzk().currentTimeMillis());
               om0 executor = reporter.a;
               executor.getClass();
               executor.c(new b81(27, executor, report));
            }
            return;
         }
      }
   }

   /**
    * Stores all three values as given, with no check that data suits kind.
    */
   public DataBuffer(Object data, int count, int kind) {
      this.kind = kind;
      this.count = count;
      this.data = data;
   }

   /**
    * Kind 5 starts an empty item list and kind 16 a one-element list holding null with count 1.
    * Kind 17 sets only kind, and kind 18 a 256-slot array for add. Every other kind gets the
    * eight-byte scratch used by readVarint.
    */
   public DataBuffer(char marker, int kind) {
      this.kind = kind;
      switch (kind) {
         case 5:
            this.data = new ArrayList<>();
            this.count = 0;
            return;
         case 16:
            this.count = 1;
            this.data = Collections.singletonList(null);
            return;
         case 17:
            return;
         case 18:
            this.data = new Object[256];
            return;
         default:
            this.data = new jr0(8);
            return;
      }
   }

   /**
    * The same as the (Object, int, int) constructor with the first two arguments swapped.
    */
   public DataBuffer(int count, Object data, int kind) {
      this.kind = kind;
      this.count = count;
      this.data = data;
   }

   /**
    * Kind 12 decryption; count is the total key length that a splits into two parts.
    */
   public DataBuffer(k8_2 parameters) {
      this.kind = 12;
      this.data = parameters;
      this.count = parameters.a + parameters.b;
   }

   /**
    * Kind 13, which takes the default decryption branch; count holds parameters.a.
    */
   public DataBuffer(ba parameters) {
      this.kind = 13;
      this.data = parameters;
      this.count = parameters.a;
   }

   /**
    * Kind 6 sets up computeHash with size as the queue limit; kind 8 allocates a long array of
    * size with count 0; other kinds get a byte array of size.
    */
   public DataBuffer(int size, int kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.data = new zi(0);
            this.count = size;
            return;
         case 8:
            this.data = new long[size];
            return;
         default:
            this.data = new byte[size];
            this.count = 0;
            return;
      }
   }

   /**
    * Kind 16 over a caller-supplied list, starting with count 0.
    */
   public DataBuffer(ArrayList items) {
      this.kind = 16;
      this.count = 0;
      this.data = items;
   }

   /**
    * Generic erasure lets a checked throwable leave without being wrapped or declared. The
    * RuntimeException return type exists only so callers can write throw rethrow(...) and satisfy
    * flow analysis; the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
