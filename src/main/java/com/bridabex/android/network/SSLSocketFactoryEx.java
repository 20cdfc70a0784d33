/*
 * Builds a TLS SSLContext from the given managers and random source and wraps its socket factory.
 * Cipher suite queries go straight to the delegate, while each createSocket variant creates the
 * socket through the delegate and then resets its enabled protocols before returning it.
 */
package com.bridabex.android.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * A TLS socket factory whose sockets enable every TLS protocol the platform supports (so TLS 1.1 and
 * 1.2 are on where the platform leaves them off by default). Null managers and random mean the
 * platform defaults.
 */
public class SSLSocketFactoryEx extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public SSLSocketFactoryEx(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random)
            throws NoSuchAlgorithmException, KeyManagementException {
        // getInstance throws NoSuchAlgorithmException when no provider offers TLS, and init throws
        // KeyManagementException for managers it cannot use; both reach the caller.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers, trustManagers, random);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket, which is closed along with the new one when
     * autoClose is true.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Enables each protocol the socket supports whose name does not start with "SSL": for example,
     * supported {SSLv3, TLSv1, TLSv1.1, TLSv1.2} becomes enabled {TLSv1, TLSv1.1, TLSv1.2}. A
     * socket that is not an SSLSocket comes back untouched.
     */
    private Socket enableProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<String>();
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (!protocol.startsWith("SSL")) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[protocols.size()]));
        }
        return socket;
    }
}
