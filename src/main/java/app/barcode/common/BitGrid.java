package app.barcode.common;

import java.util.BitSet;

/** A width x height grid of bits; a set bit is a dark module. */
public final class BitGrid {
    public final int width;
    public final int height;
    private final BitSet bits = new BitSet();

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(int x, int y) {
        // Bits are stored row-major at y*width+x, with no bounds check on x or y.
        bits.set(y * width + x);
    }

    @Override
    public boolean equals(Object o) {
        // Grids are equal only with the same width, the same height and the same set bits.
        return o instanceof BitGrid && ((BitGrid) o).width == width && ((BitGrid) o).height == height
                && ((BitGrid) o).bits.equals(bits);
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + bits.hashCode();
    }
}
