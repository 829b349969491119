// Stand-in for jlibtorrent (its native library is not served): an info hash, 20 bytes shown as hex.
package com.frostwire.jlibtorrent;

import java.util.Arrays;

public final class Sha1Hash {
    private final byte[] bytes;

    public Sha1Hash(byte[] bytes) {
        if (bytes.length != 20) throw new IllegalArgumentException("sha1 hash must be 20 bytes");
        this.bytes = bytes.clone();
    }

    public Sha1Hash(String hex) {
        if (hex.length() != 40) throw new IllegalArgumentException("Invalid sha1 hex string");
        bytes = new byte[20];
        for (int i = 0; i < 20; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }

    public String toHex() {
        StringBuilder sb = new StringBuilder(40);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Override public String toString() { return toHex(); }
    @Override public boolean equals(Object o) { return o instanceof Sha1Hash h && Arrays.equals(bytes, h.bytes); }
    @Override public int hashCode() { return Arrays.hashCode(bytes); }
}
