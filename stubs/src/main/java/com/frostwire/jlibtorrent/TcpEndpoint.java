// Stand-in for jlibtorrent (its native library is not served): a peer address; peers are not used, pieces come from the web seed.
package com.frostwire.jlibtorrent;

public final class TcpEndpoint {
    public final String ip;
    public final int port;

    public TcpEndpoint(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
