package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Wraps a MacVerifier {@code delegate}: checks and strips the output {@code prefix} of the tag
 * before delegating to {@code delegate}.
 */
public final class PrefixedMacVerifier implements MacVerifier {
  // Minimum accepted tag length.
  private static final int TAG_SIZE_IN_BYTES = 10;

  public static final byte[] legacySuffix = new byte[] {(byte) 0};

  public final MacVerifier delegate;
  public final OutputPrefixType prefixType;
  public final byte[] prefix;

  public PrefixedMacVerifier(
      MacVerifier delegate, OutputPrefixType prefixType, byte[] prefix) {
    this.delegate = delegate;
    this.prefixType = prefixType;
    this.prefix = prefix;
  }

  @Override
  public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
    // Tags under 10 bytes are rejected before any slicing.
    if (tag.length < TAG_SIZE_IN_BYTES) {
      throw new GeneralSecurityException("tag too short");
    }
    byte[] dataNoPrefix = data;
    byte[] outputPrefix = new byte[] {};
    if (prefixType.equals(OutputPrefixType.LEGACY)) {
      // This will copy the data array.
      dataNoPrefix = ByteUtils.concat(data, legacySuffix);
    }
    byte[] tagNoPrefix = tag;
    if (!prefixType.equals(OutputPrefixType.RAW)) {
      // The first 5 tag bytes are the prefix. A 15-byte tag gives a 5-byte prefix and a 10-byte
      // MAC.
      outputPrefix = Arrays.copyOf(tag, 5);
      tagNoPrefix = Arrays.copyOfRange(tag, 5, tag.length);
    }
    // For RAW the expected prefix is empty, so prefix must also be empty.
    if (!Arrays.equals(prefix, outputPrefix)) {
      throw new GeneralSecurityException("wrong prefix");
    }
    delegate.verifyMac(tagNoPrefix, dataNoPrefix);
  }
}
