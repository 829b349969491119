/*
 * Runs a decoder's work loop on its own named thread, calling decodeNext until it returns false;
 * an interruption is rethrown as IllegalStateException.
 */
package unnamed;

public final class DecoderThread extends Thread {
    public final DecoderBase decoder;

    public DecoderThread(DecoderBase decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        DecoderBase decoder = this.decoder;
        try {
            do {
            } while (decoder.decodeNext());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
