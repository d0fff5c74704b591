package cz.jalmenex.isin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Starts the service on a free port, runs stubs/Upstream.java once for the test JVM and lays a copy
 * of the stubs/ data in a temporary folder, whose bin/ becomes user.dir, so that the service finds
 * its settings and key files there. Each test begins with direct calls and needClientAuth 0.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class AbstractRelayTest {

    static Path root;
    static int proxyPort;
    static int httpsPort;

    private static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    @LocalServerPort
    int port;

    @BeforeAll
    static synchronized void start() throws IOException {
        if (root != null) {
            return;
        }
        Path stubs = Path.of("stubs").toAbsolutePath();
        Path copy = Files.createTempDirectory("isin");
        try (Stream<Path> files = Files.walk(stubs.resolve("data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, copy.resolve(stubs.relativize(file).toString()));
            }
        }
        Files.createDirectories(copy.resolve("bin/core"));
        System.setProperty("user.dir", copy.resolve("bin").toString());
        System.setProperty("javax.net.ssl.trustStore", stubs.resolve("truststore.jks").toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        Process upstream = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "stubs/Upstream.java", "0", "0")
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(upstream::destroy));
        String[] ports = new BufferedReader(new InputStreamReader(upstream.getInputStream())).readLine().split(" ");
        proxyPort = Integer.parseInt(ports[1]);
        httpsPort = Integer.parseInt(ports[3]);
        root = copy;
    }

    @BeforeEach
    void direct() throws IOException {
        configure("0", "");
    }

    /** Writes the settings file that ServerCoreConfig reads on every call. */
    static void configure(String needClientAuth, String ereceptServerUrl) throws IOException {
        Files.writeString(root.resolve("bin/core/cgm.servercore.exe.config"), "<configuration><appSettings>"
                + "<add key=\"needClientAuth\" value=\"" + needClientAuth + "\"/>"
                + "<add key=\"ereceptServerUrl\" value=\"" + ereceptServerUrl + "\"/>"
                + "<add key=\"httpsProxy\" value=\"http://127.0.0.1:" + proxyPort + "\"/>"
                + "</appSettings></configuration>");
    }

    /** Sends a request to the service; headers come as name, value pairs. */
    HttpResponse<byte[]> send(String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    /** Repeats a request and gives how many more sockets the service holds open after it. */
    long openSocketsAfter(int times, String path) throws Exception {
        long before = openSockets();
        for (int i = 0; i < times; i++) {
            assertEquals(200, send("GET", path, null, "SSLCertificate", "clinic", "Invoke", "-1").statusCode());
        }
        return openSockets() - before;
    }

    private static long openSockets() throws IOException {
        try (Stream<Path> files = Files.list(Path.of("/proc/self/fd"))) {
            return files.filter(file -> {
                try {
                    return Files.readSymbolicLink(file).toString().startsWith("socket:");
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    static JsonNode json(HttpResponse<byte[]> response) throws IOException {
        return new ObjectMapper().readTree(response.body());
    }

    /** Checks that the stand-in answered the request with what it received. */
    static void assertRelayed(HttpResponse<byte[]> response, String method, String host, String path, String body, String certificate) throws IOException {
        assertEquals(200, response.statusCode(), () -> new String(response.body()));
        JsonNode seen = json(response);
        assertEquals(method, seen.get("method").asText());
        assertEquals(host, seen.get("host").asText());
        assertEquals(path, seen.get("path").asText());
        assertEquals(body, seen.get("body").isNull() ? null : seen.get("body").asText());
        assertEquals(certificate, seen.get("clientCertificate").asText());
    }
}
