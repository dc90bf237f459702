package unnamed;

/**
 * One fixed step over a shared CipherState, as the Bitslice* classes implement it.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
