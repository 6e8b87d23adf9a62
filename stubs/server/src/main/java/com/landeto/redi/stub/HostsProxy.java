package com.landeto.redi.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The setting that points the app's fixed https://*.example URLs at the stand-in server: an HTTPS
 * proxy on this machine. With the JVM's standard proxy and trust settings set to it
 * (https.proxyHost/https.proxyPort, javax.net.ssl.trustStore; see {@link #useForHttps()}), the
 * app's own OkHttp clients send each request through a CONNECT tunnel here; the proxy ends TLS with
 * a certificate for the app's hosts and hands the plain request to the {@link StubServer}.
 */
public final class HostsProxy {
    /** The hosts that the app's code names. */
    static final String[] HOSTS = {
        "gateway.api.prod.example", "gateway.api.dev.example", "api.example", "api.dev.example",
        "api.staging.example", "primary.example", "secondary.example", "token.example",
        "token.staging.example", "auth.example", "auth.staging.example", "identity.example",
        "identity.staging.example", "files.example", "app-versions.example", "cdn.media.example",
    };
    private static final String PASSWORD = "stub-tls";

    private final ServerSocket listener;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SSLContext tls;
    private final Path keyStore;
    private final int target;

    private HostsProxy(int target) throws IOException {
        this.target = target;
        try {
            keyStore = Files.createTempDirectory("stub-tls").resolve("hosts.p12");
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "hosts", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore)) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    /** Starts a proxy in front of the server's port. */
    public static HostsProxy start(StubServer server) throws IOException {
        return new HostsProxy(server.port());
    }

    public int port() {
        return listener.getLocalPort();
    }

    /** Sets this JVM's https proxy and trust store to this proxy and its certificate. */
    public void useForHttps() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
        System.setProperty("javax.net.ssl.trustStore", keyStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void stop() throws IOException {
        listener.close();
        pool.shutdownNow();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket client = listener.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers CONNECT host:443, ends TLS, and pipes the plain bytes to and from the server. */
    private void tunnel(Socket client) {
        try (client) {
            String head = readHead(client.getInputStream());
            if (!head.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            client.getOutputStream().flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), false);
                 Socket server = new Socket()) {
                secure.setUseClientMode(false);
                secure.startHandshake();
                server.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), target));
                pool.execute(() -> pipe(server, secure));
                pipe(secure, server);
            }
        } catch (IOException e) {
            // The client went away; nothing to answer.
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException | UnsupportedOperationException e) {
            // One side closed.
        }
    }
}
