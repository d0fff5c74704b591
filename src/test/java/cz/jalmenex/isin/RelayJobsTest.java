package cz.jalmenex.isin;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * One test a job: each request goes through the running service to the stand-in.
 */
class RelayJobsTest extends AbstractRelayTest {

    @Test
    void moduleAliveAnswersThePomVersionAndTheProfile() throws Exception {
        Matcher pom = Pattern.compile("<artifactId>isin</artifactId>\\s*<version>([^<]+)</version>").matcher(Files.readString(Path.of("pom.xml")));
        assertTrue(pom.find());
        HttpResponse<byte[]> test = send("POST", "/module-alive", null, "Content-Type", "application/json", "Invoke", "-1");
        assertEquals(200, test.statusCode());
        assertEquals(pom.group(1), json(test).get("version").asText());
        assertEquals("test", json(test).get("profile").asText());
        assertEquals("prod", json(send("POST", "/module-alive", null, "Content-Type", "application/json", "Invoke", "2")).get("profile").asText());
    }

    @Test
    void isinV1IsCalledWithTheClientCertificate() throws Exception {
        assertRelayed(send("GET", "/api/v1/ciselniky/Info?verze=2", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "apitest.uzis.cz", "/api/v1/ciselniky/Info?verze=2", null, "CN=clinic");
        assertRelayed(send("POST", "/api/v1/pacienti/VytvorPacientaCizince", "{\"jmeno\":\"Jan\"}", "SSLCertificate", "clinic", "Invoke", "0", "Content-Type", "application/json"),
                "POST", "api.uzis.cz", "/api/v1/pacienti/VytvorPacientaCizince", "{\"jmeno\":\"Jan\"}", "CN=clinic");
        HttpResponse<byte[]> pdf = send("GET", "/api/v1/vakcinace/NacistOckovaciPrukazPdf/7?pcz=11", null, "SSLCertificate", "clinic", "Invoke", "-1", "Accept", "application/pdf");
        assertEquals("application/pdf", pdf.headers().firstValue("Content-Type").orElse(""));
        assertRelayed(pdf, "GET", "apitest.uzis.cz", "/api/v1/vakcinace/NacistOckovaciPrukazPdf/7?pcz=11", null, "CN=clinic");
        assertRelayed(send("GET", "/api/v1/pacienti/VyhledatDleNiaBsi/B7?pcz=11", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "apitest.uzis.cz", "/api/v1/pacienti/VyhledatDleNiaBsi/B7?pcz=11", null, "CN=clinic");
        assertEquals(0, openSocketsAfter(3, "/api/v1/ciselniky/Info"), "connections to the registry stay open");
    }

    @Test
    void isinV2KeepsPathQueryAndMethod() throws Exception {
        assertRelayed(send("GET", "/api/v2/pacienti/VyhledatPacientaDleId/5?pcz=123", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "apitest.uzis.cz", "/api/v2/pacienti/VyhledatPacientaDleId/5?pcz=123", null, "CN=clinic");
        assertRelayed(send("DELETE", "/api/v2/vakcinace/SmazatDavku/9?pcz=123", null, "SSLCertificate", "clinic", "Invoke", "1"),
                "DELETE", "api.uzis.cz", "/api/v2/vakcinace/SmazatDavku/9?pcz=123", null, "CN=clinic");
    }

    @Test
    void nrpzsIsCalledAtThePathThatTheClientUsed() throws Exception {
        assertRelayed(send("GET", "/Registr/NRPZS/v1/ObsazenostLuzek/NactiFormyPece", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "apitest.uzis.cz", "/Registr/NRPZS/v1/ObsazenostLuzek/NactiFormyPece", null, "CN=clinic");
        assertRelayed(send("POST", "/Registr/NRPZS/ObsazenostLuzek/VolnaLuzka", "{\"luzka\":3}", "SSLCertificate", "clinic", "Invoke", "-1", "Content-Type", "application/json"),
                "POST", "apitest.uzis.cz", "/Registr/NRPZS/ObsazenostLuzek/VolnaLuzka", "{\"luzka\":3}", "CN=clinic");
    }

    @Test
    void reservaticIsCalledWithoutTheReservaticPrefix() throws Exception {
        assertRelayed(send("GET", "/reservatic/api/nis/v3/calendars?service_id=3", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "api-dev.reservatic.com", "/api/nis/v3/calendars?service_id=3", null, "CN=clinic");
    }

    @Test
    void theCentralRelayGetsTheRequestsWithTheRelayKey() throws Exception {
        configure("0", "https://localhost:" + httpsPort + "/");
        assertRelayed(send("GET", "/api/v2/ciselniky/Stat", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "localhost", "/isin/api/v2/ciselniky/Stat", null, "CN=relay client");
        assertRelayed(send("GET", "/reservatic/api/nis/v1/services", null, "SSLCertificate", "clinic", "Invoke", "-1"),
                "GET", "localhost", "/isin/reservatic/api/nis/v1/services", null, "CN=relay client");
        assertEquals(0, openSocketsAfter(3, "/api/v2/ciselniky/Stat"), "connections to the relay stay open");
    }

    @Test
    void theWhitelistLetsOnlyListedAddressesIn() throws Exception {
        configure("1", "");
        Path whitelist = root.resolve("data/whitelist");
        Files.writeString(whitelist, "0:0:0:0:0:0:0:1\n");
        for (String path : new String[]{"/api/v1/ciselniky/Info", "/reservatic/api/nis/v1/services"}) {
            HttpResponse<byte[]> refused = send("GET", path, null);
            assertEquals(401, refused.statusCode());
            assertEquals("Whitelist", json(refused).get("errors").get(0).get("fieldName").asText());
        }
        Files.writeString(whitelist, "0:0:0:0:0:0:0:1\n127.0.0.1\n");
        assertRelayed(send("GET", "/api/v1/ciselniky/Info", null, "SSLCertificate", "clinic", "Invoke", "1"),
                "GET", "api.uzis.cz", "/api/v1/ciselniky/Info", null, "CN=clinic");
    }
}
