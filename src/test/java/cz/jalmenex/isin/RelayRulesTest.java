package cz.jalmenex.isin;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The header, certificate and parameter rules that the relay jobs rest on, and their error paths.
 */
class RelayRulesTest extends AbstractRelayTest {

    private static Set<String> errorFields(HttpResponse<byte[]> response) throws Exception {
        Set<String> fields = new HashSet<>();
        for (JsonNode error : json(response).get("errors")) {
            fields.add(error.get("fieldName").asText());
        }
        return fields;
    }

    @Test
    void xCgmInvokeComesBeforeInvokeAndANegativeValueMeansTest() throws Exception {
        assertRelayed(send("GET", "/api/v1/ciselniky/Info", null, "SSLCertificate", "clinic", "X-CGM-INVOKE", "-1", "Invoke", "1"),
                "GET", "apitest.uzis.cz", "/api/v1/ciselniky/Info", null, "CN=clinic");
        assertRelayed(send("GET", "/api/v1/ciselniky/Info", null, "SSLCertificate", "clinic", "X-CGM-INVOKE", "0"),
                "GET", "api.uzis.cz", "/api/v1/ciselniky/Info", null, "CN=clinic");
        assertEquals("test", json(send("POST", "/module-alive", null, "Content-Type", "application/json", "X-CGM-INVOKE", "-5", "Invoke", "5")).get("profile").asText());
    }

    @Test
    void reservaticChecksOnlyInvokeForPresence() throws Exception {
        HttpResponse<byte[]> onlyXCgmInvoke = send("GET", "/reservatic/api/nis/v3/countries", null, "SSLCertificate", "clinic", "X-CGM-INVOKE", "-1");
        assertEquals(400, onlyXCgmInvoke.statusCode());
        assertEquals(Set.of("Invoke"), errorFields(onlyXCgmInvoke));
        assertRelayed(send("GET", "/reservatic/api/nis/v3/countries", null, "SSLCertificate", "clinic", "X-CGM-INVOKE", "-1", "Invoke", "1"),
                "GET", "api-dev.reservatic.com", "/api/nis/v3/countries", null, "CN=clinic");
        assertRelayed(send("GET", "/reservatic/api/nis/v3/countries", null, "SSLCertificate", "clinic", "Invoke", "1"),
                "GET", "api.reservatic.com", "/api/nis/v3/countries", null, "CN=clinic");
    }

    @Test
    void aRequestWithoutCertificateAndInvokeGetsBothErrorsInOne400() throws Exception {
        HttpResponse<byte[]> response = send("GET", "/api/v2/ciselniky/Stat", null);
        assertEquals(400, response.statusCode());
        assertEquals(Set.of("Certifikát", "Invoke"), errorFields(response));
    }

    @Test
    void anUnknownCertificateOrOneOutsideTheCertificateFolderGets401() throws Exception {
        Path certs = root.resolve("data/certs");
        Files.copy(certs.resolve("clinic.pfx"), certs.resolveSibling("outside.pfx"));
        Files.copy(certs.resolve("clinic.password"), certs.resolveSibling("outside.password"));
        for (String[] request : new String[][]{
                {"/api/v1/ciselniky/Info", "nobody"},
                {"/api/v1/ciselniky/Info", "../outside"},
                {"/reservatic/api/nis/v3/countries", "nobody"},
                {"/reservatic/api/nis/v3/countries", "../outside"}}) {
            HttpResponse<byte[]> response = send("GET", request[0], null, "SSLCertificate", request[1], "Invoke", "1");
            assertEquals(401, response.statusCode(), request[0] + " " + request[1]);
            assertEquals(Set.of("Certifikát"), errorFields(response));
        }
    }

    @Test
    void aMissingRequiredQueryParameterGets400AndIsNotForwarded() throws Exception {
        for (String path : new String[]{"/api/v2/vakcinace/OckovaciPrukaz?pcz=1&cisloPacienta=2", "/reservatic/api/nis/v1/calendars"}) {
            HttpResponse<byte[]> response = send("GET", path, null, "SSLCertificate", "clinic", "Invoke", "1");
            assertEquals(400, response.statusCode());
            assertFalse(new String(response.body()).contains("clientCertificate"), path);
        }
    }

    @Test
    void anUpstreamErrorComesBackWithItsStatusAndBody() throws Exception {
        HttpResponse<byte[]> direct = send("GET", "/api/v1/ciselniky/Info?echoStatus=404", null, "SSLCertificate", "clinic", "Invoke", "1");
        assertEquals(404, direct.statusCode());
        assertEquals("/api/v1/ciselniky/Info?echoStatus=404", json(direct).get("path").asText());
        configure("0", "https://localhost:" + httpsPort + "/");
        HttpResponse<byte[]> relayed = send("GET", "/reservatic/api/nis/v3/vaccines?echoStatus=503", null, "SSLCertificate", "clinic", "Invoke", "1");
        assertEquals(503, relayed.statusCode());
        assertTrue(json(relayed).get("path").asText().startsWith("/isin/reservatic/api/nis/v3/vaccines"));
    }
}
