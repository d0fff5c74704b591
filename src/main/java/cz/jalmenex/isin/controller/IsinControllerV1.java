/*
 * Exposes HTTP endpoints that, apart from the liveness check, hand the incoming headers, the
 * optional raw body and the servlet request to IsinService.callRestService, and return the
 * ResponseEntity it builds without changing it. The typed path variables and query parameters on
 * each handler are never read in the method bodies. Their only effect comes from Spring's binding:
 * a missing required parameter, a value that will not convert to a number or boolean, or a path
 * that matches no mapping rejects the request before the service is reached. The liveness endpoint
 * instead builds a small map from the configured version, the current time and the service's
 * test/prod decision. The only state is the version string, fixed at construction, and the service
 * reference, which is injected afterwards.
 */
package cz.jalmenex.isin.controller;

import cz.jalmenex.isin.service.IsinService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;
import static org.springframework.http.MediaType.APPLICATION_PDF_VALUE;

@RestController
public class IsinControllerV1 {

    /**
     * Reported as the version entry of the liveness response. It is final and assigned once in the
     * constructor, so it cannot change for the life of the bean, and concurrent requests only ever
     * read it.
     */
    private final String version;
    /**
     * Field injection happens after the constructor returns, so the constructor must not touch
     * isinService. Every forwarding handler and the liveness check dereference it, so an instance
     * created with new outside Spring would throw NullPointerException on its first request.
     */
    @Autowired
    private IsinService isinService;

    /**
     * The version comes from the app.version property through placeholder resolution. Under
     * Spring's default settings, a placeholder that cannot be resolved stops context startup
     * rather than leaving the field null, so the property has to be present wherever this
     * controller is deployed.
     */
    @Autowired
    public IsinControllerV1(@Value("${app.version}") final String appVersion) {
        this.version = appVersion;
    }

    /**
     * Liveness probe. It is a POST that declares consumes JSON, so a caller must send a
     * JSON-compatible Content-Type even though no body parameter is bound and any body sent is
     * ignored; a request with a different declared content type is refused by Spring with 415
     * before the method runs. The request headers are the only input, and they are used only to
     * choose the profile value.
     */
    @PostMapping(path = "/module-alive", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity moduleAlive(@RequestHeader HttpHeaders headers) {
        // HashMap keeps no key order, so version, timestamp and profile may appear in any order in
        // the serialized JSON. Clients have to look the fields up by name, not by position.
        Map<String, Object> responseMap = new HashMap<>();
        responseMap.put("version", version);
        // LocalDateTime.now() reads the JVM's default zone and carries no offset. Two instances
        // running in different zones therefore report different wall-clock values for the same
        // instant. How the value is rendered in JSON depends on the mapper configuration, not on
        // this class.
        responseMap.put("timestamp", LocalDateTime.now());
        // This is the only branch in the class. isTestServer receives the full header set; a true
        // result maps to the literal "test", and any other outcome that returns normally maps to
        // "prod".
        responseMap.put("profile", isinService.isTestServer(headers) ? "test" : "prod");
        // The response is always 200 when this line is reached. An exception thrown by
        // isTestServer escapes the handler and is resolved by Spring instead, so no map is
        // produced in that case.
        return new ResponseEntity(responseMap, HttpStatus.OK);
    }

    @GetMapping(path = "/api/v1/ciselniky/Nacti/AplikacniCesty", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiAplikacniCesty(@RequestHeader HttpHeaders headers,
                                                         @RequestBody @Nullable String body,
                                                         HttpServletRequest servletRequest
    ) throws Exception {
        // The result is handed back unchanged: status, headers and body are whatever
        // callRestService built. Any exception it throws, checked or not, leaves through the
        // throws Exception clause and is handled by Spring's exception resolution.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Same contract as the other code-list lookups; only the mapped path differs. Headers and a
     * usually null body look the same across these lookups, so the request URI inside
     * servletRequest is the one forwarded argument that tells them apart.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/Indikace", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiIndikace(@RequestHeader HttpHeaders headers,
                                                   @RequestBody @Nullable String body,
                                                   HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Example: GET /api/v1/ciselniky/Nacti/OckovaciLatky?x=1 with Accept: application/json matches
     * here even though x is not declared anywhere. If the same request sends only Accept:
     * application/pdf, Spring finds no producible media type and answers 406 before this method is
     * entered.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/OckovaciLatky", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiOckovaciLatky(@RequestHeader HttpHeaders headers,
                                                        @RequestBody @Nullable String body,
                                                        HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }


    /**
     * The Java method name leaves out the Nacti segment that the path contains. Spring routes by
     * the annotation's path, not the method name, so renaming the method would leave the endpoint
     * unchanged and would only affect logs and stack traces.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/KontraindikaceDocasneCis", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyKontraindikaceDocasneCis(@RequestHeader HttpHeaders headers,
                                                              @RequestBody @Nullable String body,
                                                              HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The path ends in OckovaciLatkyKontraindikace. Spring compares whole segments, so this
     * mapping does not collide with the shorter .../Nacti/OckovaciLatky mapping above, and each
     * request lands on exactly one of the two handlers.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/OckovaciLatkyKontraindikace", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiOckovaciLatkyKontraindikace(@RequestHeader HttpHeaders headers,
                                                                      @RequestBody @Nullable String body,
                                                                      HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Only the three forwarded arguments are declared, so nothing is checked locally. A query
     * string with unexpected keys is not rejected here and reaches the service unchanged inside
     * servletRequest.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/TypyOckovani", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiTypyOckovani(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Under Spring's default matching, letter case in the path must match exactly. A request to
     * .../Nacti/typyvykonu finds no handler and gets 404 from Spring, without the service being
     * involved.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/TypyVykonu", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiTypyVykonu(@RequestHeader HttpHeaders headers,
                                                     @RequestBody @Nullable String body,
                                                     HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * HTTP does not forbid a body on GET, but some clients and intermediaries drop it. Because
     * body is nullable here, a body lost on the way cannot be told apart from one that was never
     * sent by the time the service sees it.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/MistoAplikace", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiMistoAplikace(@RequestHeader HttpHeaders headers,
                                                        @RequestBody @Nullable String body,
                                                        HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * produces lists JSON with a UTF-8 charset, and Spring uses that as the response content type
     * unless the ResponseEntity from the service carries its own Content-Type header, which then
     * takes precedence.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/Zeme", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiZeme(@RequestHeader HttpHeaders headers,
                                               @RequestBody @Nullable String body,
                                               HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * No identifying parameter is declared for this lookup. Any selection criteria can only arrive
     * in the query string or headers, and the controller leaves both untouched for the service.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/Lek", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiLek(@RequestHeader HttpHeaders headers,
                                              @RequestBody @Nullable String body,
                                              HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Same bodiless GET contract as its siblings. A request with no query string, no body and any
     * JSON-accepting Accept header is enough to reach the service.
     */
    @GetMapping(path = "/api/v1/ciselniky/Nacti/VyrobceTestu", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyNactiVyrobceTestu(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Info sits directly under /api/v1/ciselniky rather than under Nacti, but uses the same
     * contract: no required inputs, an optional body and a JSON response type.
     */
    @GetMapping(path = "/api/v1/ciselniky/Info", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CiselnikyInfo(@RequestHeader HttpHeaders headers,
                                          @RequestBody @Nullable String body,
                                          HttpServletRequest servletRequest
    ) throws Exception {
        // Exceptions from the service are not caught here, so a failure downstream surfaces
        // through whatever exception handling Spring is configured with, not as a response built
        // by this method.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Lists records with no declared filters. Paging or filter values, if any are sent, travel
     * only in the undeclared query string carried by servletRequest.
     */
    @GetMapping(path = "/api/v1/nrzp/NactiPracovniky", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1NrzpNactiPracovniky(@RequestHeader HttpHeaders headers,
                                                @RequestBody @Nullable String body,
                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    @GetMapping(path = "/api/v1/nrzp/NactiPracovnika", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1NrzpNactiPracovnika(@RequestHeader HttpHeaders headers,
                                                @RequestBody @Nullable String body,
                                                @RequestParam @Nullable String pracovnikCislo,
                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    @GetMapping(path = "/api/v1/pacienti/VyhledatPacientaDleId/{id}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatPacientaDleId(@RequestHeader HttpHeaders headers,
                                                          @RequestBody @Nullable String body,
                                                          @PathVariable(required = true) String id,
                                                          @RequestParam @Nullable String pracovnikNrzpCislo,
                                                          @RequestParam @Nullable String pracovnikRodneCislo,
                                                          @RequestParam @Nullable String pracovnikJmeno,
                                                          @RequestParam @Nullable String pracovnikPrijmeni,
                                                          @RequestParam @Nullable String pracovnikTitulPred,
                                                          @RequestParam @Nullable String pracovnikTitulZa,
                                                          @RequestParam @NonNull String pcz,
                                                          HttpServletRequest servletRequest
    ) throws Exception {
        // id, pcz and the pracovnik* values are bound here and then dropped. The service sees them
        // only as part of the request URI and parameter map inside servletRequest.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Three required path variables in a fixed order. Each must match a single path segment, so a
     * name or number containing a slash cannot be sent through this endpoint. pcz is again the
     * only required query value.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleJmenoPrijmeniRc/{jmeno}/{prijmeni}/{rodneCislo}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleJmenoPrijmeniRc(@RequestHeader HttpHeaders headers,
                                                               @RequestBody @Nullable String body,
                                                               @PathVariable(required = true) String jmeno,
                                                               @PathVariable(required = true) String prijmeni,
                                                               @PathVariable(required = true) String rodneCislo,
                                                               @RequestParam @Nullable String pracovnikNrzpCislo,
                                                               @RequestParam @Nullable String pracovnikRodneCislo,
                                                               @RequestParam @Nullable String pracovnikJmeno,
                                                               @RequestParam @Nullable String pracovnikPrijmeni,
                                                               @RequestParam @Nullable String pracovnikTitulPred,
                                                               @RequestParam @Nullable String pracovnikTitulZa,
                                                               @RequestParam @NonNull String pcz,
                                                               HttpServletRequest servletRequest
    ) throws Exception {
        // The path variables are bound as plain Strings with no format check, so any text that
        // fits its segment is accepted and forwarded.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The bound arguments are the same as for VyhledatDleJmenoPrijmeniRc; only the Seznam segment
     * of the path differs. The request URI inside servletRequest is therefore the only forwarded
     * difference between a call here and a call to that handler.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatSeznamDleJmenoPrijmeniRc/{jmeno}/{prijmeni}/{rodneCislo}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatSeznamDleJmenoPrijmeniRc(@RequestHeader HttpHeaders headers,
                                                                     @RequestBody @Nullable String body,
                                                                     @PathVariable(required = true) String jmeno,
                                                                     @PathVariable(required = true) String prijmeni,
                                                                     @PathVariable(required = true) String rodneCislo,
                                                                     @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                     @RequestParam @Nullable String pracovnikRodneCislo,
                                                                     @RequestParam @Nullable String pracovnikJmeno,
                                                                     @RequestParam @Nullable String pracovnikPrijmeni,
                                                                     @RequestParam @Nullable String pracovnikTitulPred,
                                                                     @RequestParam @Nullable String pracovnikTitulZa,
                                                                     @RequestParam @NonNull String pcz,
                                                                     HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Birth-date variant. datumNarozeni is a String path segment, so Spring does no date parsing
     * and accepts any text that fits one segment. zemeObcanstviKod is an optional query value
     * here, unlike the MistoNarozeniText handler, which takes it as a required path segment.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleJmenoPrijmeniDatumNarozeni/{jmeno}/{prijmeni}/{datumNarozeni}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleJmenoPrijmeniDatumNarozeni(@RequestHeader HttpHeaders headers,
                                                                          @RequestBody @Nullable String body,
                                                                          @PathVariable(required = true) String jmeno,
                                                                          @PathVariable(required = true) String prijmeni,
                                                                          @PathVariable(required = true) String datumNarozeni,
                                                                          @RequestParam @Nullable String zemeObcanstviKod,
                                                                          @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                          @RequestParam @Nullable String pracovnikRodneCislo,
                                                                          @RequestParam @Nullable String pracovnikJmeno,
                                                                          @RequestParam @Nullable String pracovnikPrijmeni,
                                                                          @RequestParam @Nullable String pracovnikTitulPred,
                                                                          @RequestParam @Nullable String pracovnikTitulZa,
                                                                          @RequestParam @NonNull String pcz,
                                                                          HttpServletRequest servletRequest
    ) throws Exception {
        // A wrongly formatted datumNarozeni is not caught at this layer; what the caller gets back
        // for it depends entirely on the service's response.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * List counterpart of the birth-date lookup. It has the same parameters, optional
     * zemeObcanstviKod and required pcz, and differs only by the Seznam segment of its path.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatSeznamDleJmenoPrijmeniDatumNarozeni/{jmeno}/{prijmeni}/{datumNarozeni}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatSeznamDleJmenoPrijmeniDatumNarozeni(@RequestHeader HttpHeaders headers,
                                                                                @RequestBody @Nullable String body,
                                                                                @PathVariable(required = true) String jmeno,
                                                                                @PathVariable(required = true) String prijmeni,
                                                                                @PathVariable(required = true) String datumNarozeni,
                                                                                @RequestParam @Nullable String zemeObcanstviKod,
                                                                                @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                                @RequestParam @Nullable String pracovnikRodneCislo,
                                                                                @RequestParam @Nullable String pracovnikJmeno,
                                                                                @RequestParam @Nullable String pracovnikPrijmeni,
                                                                                @RequestParam @Nullable String pracovnikTitulPred,
                                                                                @RequestParam @Nullable String pracovnikTitulZa,
                                                                                @RequestParam @NonNull String pcz,
                                                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Five required path variables in a fixed order. All are unconstrained Strings, so a client
     * URL that swaps datumNarozeni and zemeObcanstviKod still matches; for example
     * .../Jan/Novak/CZ/1990-01-01/Brno binds datumNarozeni="CZ", and nothing here detects the
     * swap.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleJmenoPrijmeniMistoNarozeniText/{jmeno}/{prijmeni}/{datumNarozeni}/{zemeObcanstviKod}/{mistoNarozeniText}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleJmenoPrijmeniMistoNarozeniText(@RequestHeader HttpHeaders headers,
                                                                              @RequestBody @Nullable String body,
                                                                              @PathVariable(required = true) String jmeno,
                                                                              @PathVariable(required = true) String prijmeni,
                                                                              @PathVariable(required = true) String datumNarozeni,
                                                                              @PathVariable(required = true) String zemeObcanstviKod,
                                                                              @PathVariable(required = true) String mistoNarozeniText,
                                                                              @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                              @RequestParam @Nullable String pracovnikRodneCislo,
                                                                              @RequestParam @Nullable String pracovnikJmeno,
                                                                              @RequestParam @Nullable String pracovnikPrijmeni,
                                                                              @RequestParam @Nullable String pracovnikTitulPred,
                                                                              @RequestParam @Nullable String pracovnikTitulZa,
                                                                              @RequestParam @NonNull String pcz,
                                                                              HttpServletRequest servletRequest
    ) throws Exception {
        // mistoNarozeniText is free text in a path segment, so the caller must percent-encode
        // spaces and other reserved characters. Spring decodes the segment before binding, but the
        // forwarded servletRequest still holds the original URI.
        return isinService.callRestService(headers, body, servletRequest);
    }


    /**
     * Four path segments ending in obecNarozeniRuianId. The identifier is declared as a String, so
     * binding does not refuse a value that is not numeric; it reaches the service unchanged.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleJmenoPrijmeniObecNarozeniRuianId/{jmeno}/{prijmeni}/{datumNarozeni}/{obecNarozeniRuianId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleJmenoPrijmeniObecNarozeniRuianId(@RequestHeader HttpHeaders headers,
                                                                                @RequestBody @Nullable String body,
                                                                                @PathVariable(required = true) String jmeno,
                                                                                @PathVariable(required = true) String prijmeni,
                                                                                @PathVariable(required = true) String datumNarozeni,
                                                                                @PathVariable(required = true) String obecNarozeniRuianId,
                                                                                @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                                @RequestParam @Nullable String pracovnikRodneCislo,
                                                                                @RequestParam @Nullable String pracovnikJmeno,
                                                                                @RequestParam @Nullable String pracovnikPrijmeni,
                                                                                @RequestParam @Nullable String pracovnikTitulPred,
                                                                                @RequestParam @Nullable String pracovnikTitulZa,
                                                                                @RequestParam @NonNull String pcz,
                                                                                HttpServletRequest servletRequest
    ) throws Exception {
        // Like the other patient searches, only pcz is required among the query values; the six
        // pracovnik* entries may all be absent.
        return isinService.callRestService(headers, body, servletRequest);
    }


    /**
     * Same shape as the Obec handler. The two paths differ only in the fixed segment,
     * ObvodNarozeniRuianId versus ObecNarozeniRuianId; the name of the trailing variable plays no
     * part in routing.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleJmenoPrijmeniObvodNarozeniRuianId/{jmeno}/{prijmeni}/{datumNarozeni}/{obvodNarozeniRuianId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleJmenoPrijmeniObvodNarozeniRuianId(@RequestHeader HttpHeaders headers,
                                                                                 @RequestBody @Nullable String body,
                                                                                 @PathVariable(required = true) String jmeno,
                                                                                 @PathVariable(required = true) String prijmeni,
                                                                                 @PathVariable(required = true) String datumNarozeni,
                                                                                 @PathVariable(required = true) String obvodNarozeniRuianId,
                                                                                 @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                                 @RequestParam @Nullable String pracovnikRodneCislo,
                                                                                 @RequestParam @Nullable String pracovnikJmeno,
                                                                                 @RequestParam @Nullable String pracovnikPrijmeni,
                                                                                 @RequestParam @Nullable String pracovnikTitulPred,
                                                                                 @RequestParam @Nullable String pracovnikTitulZa,
                                                                                 @RequestParam @NonNull String pcz,
                                                                                 HttpServletRequest servletRequest
    ) throws Exception {
        // The result is returned as received, including error statuses the service chooses, so
        // this handler never turns a downstream failure into a success.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Single required path segment cisloPojistence plus the caller block. Example: GET
     * .../VyhledatCizinceDleCislaPojistence/X1?pcz=P1 binds cisloPojistence="X1" and forwards;
     * without pcz the request stops at 400.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatCizinceDleCislaPojistence/{cisloPojistence}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatCizinceDleCislaPojistence(@RequestHeader HttpHeaders headers,
                                                                      @RequestBody @Nullable String body,
                                                                      @PathVariable(required = true) String cisloPojistence,
                                                                      @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                      @RequestParam @Nullable String pracovnikRodneCislo,
                                                                      @RequestParam @Nullable String pracovnikJmeno,
                                                                      @RequestParam @Nullable String pracovnikPrijmeni,
                                                                      @RequestParam @Nullable String pracovnikTitulPred,
                                                                      @RequestParam @Nullable String pracovnikTitulZa,
                                                                      @RequestParam @NonNull String pcz,
                                                                      HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Same contract as the insurance-number lookup, keyed by cisloObcanskehoPrukazu in the path. A
     * value with a slash would split into two segments and match no mapping.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatCizinceDleCislaObcanskehoPrukazu/{cisloObcanskehoPrukazu}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatCizinceDleCislaObcanskehoPrukazu(@RequestHeader HttpHeaders headers,
                                                                             @RequestBody @Nullable String body,
                                                                             @PathVariable(required = true) String cisloObcanskehoPrukazu,
                                                                             @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                             @RequestParam @Nullable String pracovnikRodneCislo,
                                                                             @RequestParam @Nullable String pracovnikJmeno,
                                                                             @RequestParam @Nullable String pracovnikPrijmeni,
                                                                             @RequestParam @Nullable String pracovnikTitulPred,
                                                                             @RequestParam @Nullable String pracovnikTitulZa,
                                                                             @RequestParam @NonNull String pcz,
                                                                             HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Keyed by cisloPasu in the path. Example: .../VyhledatCizinceDleCislaPasu/AB123?pcz=P1 binds
     * cisloPasu="AB123"; adding pracovnikJmeno is optional and does not change routing.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatCizinceDleCislaPasu/{cisloPasu}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatCizinceDleCislaPasu(@RequestHeader HttpHeaders headers,
                                                                @RequestBody @Nullable String body,
                                                                @PathVariable(required = true) String cisloPasu,
                                                                @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                @RequestParam @Nullable String pracovnikRodneCislo,
                                                                @RequestParam @Nullable String pracovnikJmeno,
                                                                @RequestParam @Nullable String pracovnikPrijmeni,
                                                                @RequestParam @Nullable String pracovnikTitulPred,
                                                                @RequestParam @Nullable String pracovnikTitulZa,
                                                                @RequestParam @NonNull String pcz,
                                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    @GetMapping(path = "/api/v1/pacienti/VyhledatMePacienty", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatMePacienty(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       @RequestParam @Nullable String jmeno,
                                                       @RequestParam @Nullable String prijmeni,
                                                       @RequestParam @Nullable String cisloPojistence,
                                                       @RequestParam @Nullable String cisloPacienta,
                                                       @RequestParam @Nullable String datumNarozeni,
                                                       @RequestParam @Nullable String icp,
                                                       @RequestParam @Nullable String zahajeniKarantenyOd,
                                                       @RequestParam @Nullable String zahajeniKarantenyDo,
                                                       @RequestParam boolean jenAktualneVKarantene,
                                                       @RequestParam boolean jenAktualneVIzolaci,
                                                       @RequestParam @Nullable String zahajeniIzolaceOd,
                                                       @RequestParam @Nullable String zahajeniIzolaceDo,
                                                       @RequestParam @Nullable String datumLaboratornichVysledkuOd,
                                                       @RequestParam @Nullable String datumLaboratornichVysledkuDo,
                                                       @RequestParam @Nullable String laboratorniVysledky,
                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                       @RequestParam @NonNull String pcz,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        // The …Od/…Do range strings are not parsed, so neither their format nor whether a start
        // comes before its end is checked before forwarding.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Unlike the other patient lookups, no pcz or pracovnik* values are declared, so only the path
     * segment is needed. GET .../OsobaNesplnujePodminkyTestovani/7 reaches the service with no
     * query string at all.
     */
    @GetMapping(path = "/api/v1/pacienti/OsobaNesplnujePodminkyTestovani/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiOsobaNesplnujePodminkyTestovani(@RequestHeader HttpHeaders headers,
                                                                    @RequestBody @Nullable String body,
                                                                    @PathVariable(required = true) String pacientId,
                                                                    HttpServletRequest servletRequest
    ) throws Exception {
        // Any query values the client does add are not validated here, but they are still visible
        // to the service through servletRequest.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Lookup keyed by the bsi path segment, which is used as it stands. The caller block applies:
     * pcz is required and the six pracovnik* values are optional.
     */
    @GetMapping(path = "/api/v1/pacienti/VyhledatDleNiaBsi/{bsi}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVyhledatDleNiaBsi(@RequestHeader HttpHeaders headers,
                                                      @RequestBody @Nullable String body,
                                                      @PathVariable(required = true) String bsi,
                                                      @RequestParam @Nullable String pracovnikNrzpCislo,
                                                      @RequestParam @Nullable String pracovnikRodneCislo,
                                                      @RequestParam @Nullable String pracovnikJmeno,
                                                      @RequestParam @Nullable String pracovnikPrijmeni,
                                                      @RequestParam @Nullable String pracovnikTitulPred,
                                                      @RequestParam @Nullable String pracovnikTitulZa,
                                                      @RequestParam @NonNull String pcz,
                                                      HttpServletRequest servletRequest
    ) throws Exception {
        // As with every forwarding handler, the declared bsi argument is not passed on separately;
        // the service gets it only as part of the request URI.
        return isinService.callRestService(headers, body, servletRequest);
    }

    @PostMapping(path = "/api/v1/pacienti/AktualizujKontaktniUdajePacienta", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiAktualizujKontaktniUdajePacienta(@RequestHeader HttpHeaders headers,
                                                                     @RequestBody @NonNull String body,
                                                                     HttpServletRequest servletRequest
    ) throws Exception {
        // The body string is forwarded exactly as Spring read it; the controller neither parses
        // nor rewrites the JSON.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Creation POST with the same body rule. Example: Content-Type: application/json with a
     * non-empty body is accepted, while Content-Type: text/plain is refused with 415 because of
     * the consumes condition.
     */
    @PostMapping(path = "/api/v1/pacienti/VytvorPacientaCizince", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiVytvorPacientaCizince(@RequestHeader HttpHeaders headers,
                                                          @RequestBody @NonNull String body,
                                                          HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The body is required, and no query parameters are declared.
     */
    @PostMapping(path = "/api/v1/pacienti/AktualizujCisloPojistence", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1PacientiAktualizujCisloPojistence(@RequestHeader HttpHeaders headers,
                                                              @RequestBody @NonNull String body,
                                                              HttpServletRequest servletRequest
    ) throws Exception {
        // The body arrives as the raw String that Spring's String converter read, so malformed
        // JSON is not detected here and reaches the service as sent.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * /status sits outside /api/v1. Unlike /module-alive, which answers locally, it is forwarded
     * like the other endpoints, so its response comes entirely from callRestService.
     */
    @GetMapping(path = "/status", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity getIsinStatus(@RequestHeader HttpHeaders headers,
                                        @RequestBody @Nullable String body,
                                        HttpServletRequest servletRequest
    ) throws Exception {
        // If the service throws, Spring reports an error for /status instead of a status body, so
        // a health probe on this path depends on the forwarding working.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Vaccination record by path id. The Java method name uses Vakcinace where the path says
     * NacistVakcinaciDleId; routing follows the path alone. pcz is required.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistVakcinaciDleId/{id}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceNacistVakcinaceDleId(@RequestHeader HttpHeaders headers,
                                                          @RequestBody @Nullable String body,
                                                          @PathVariable(required = true) String id,
                                                          @RequestParam @Nullable String pracovnikNrzpCislo,
                                                          @RequestParam @Nullable String pracovnikRodneCislo,
                                                          @RequestParam @Nullable String pracovnikJmeno,
                                                          @RequestParam @Nullable String pracovnikPrijmeni,
                                                          @RequestParam @Nullable String pracovnikTitulPred,
                                                          @RequestParam @Nullable String pracovnikTitulZa,
                                                          @RequestParam @NonNull String pcz,
                                                          HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Per-patient listing keyed by the pacientId path segment, with the caller block; the six
     * pracovnik* values are optional and only pcz must be present.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistVakcinacePacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceNacistVakcinacePacienta(@RequestHeader HttpHeaders headers,
                                                             @RequestBody @Nullable String body,
                                                             @PathVariable(required = true) String pacientId,
                                                             @RequestParam @Nullable String pracovnikNrzpCislo,
                                                             @RequestParam @Nullable String pracovnikRodneCislo,
                                                             @RequestParam @Nullable String pracovnikJmeno,
                                                             @RequestParam @Nullable String pracovnikPrijmeni,
                                                             @RequestParam @Nullable String pracovnikTitulPred,
                                                             @RequestParam @Nullable String pracovnikTitulZa,
                                                             @RequestParam @NonNull String pcz,
                                                             HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Two required date segments, datumOd then datumDo, bound as Strings. Their order and format
     * are not checked, so .../2024-12-31/2024-01-01 is forwarded as it stands.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistMojeOckovani/{datumOd}/{datumDo}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceNacistMojeOckovani(@RequestHeader HttpHeaders headers,
                                                        @RequestBody @Nullable String body,
                                                        @PathVariable(required = true) String datumOd,
                                                        @PathVariable(required = true) String datumDo,
                                                        @RequestParam @Nullable String pracovnikNrzpCislo,
                                                        @RequestParam @Nullable String pracovnikRodneCislo,
                                                        @RequestParam @Nullable String pracovnikJmeno,
                                                        @RequestParam @Nullable String pracovnikPrijmeni,
                                                        @RequestParam @Nullable String pracovnikTitulPred,
                                                        @RequestParam @Nullable String pracovnikTitulZa,
                                                        @RequestParam @NonNull String pcz,
                                                        HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    @GetMapping(path = "/api/v1/vakcinace/NacistOckovaciPrukazPdf/{pacientId}", produces = APPLICATION_PDF_VALUE)
    public ResponseEntity v1VakcinaceNacistOckovaciPrukazPdf(@RequestHeader HttpHeaders headers,
                                                             @RequestBody @Nullable String body,
                                                             @PathVariable(required = true) String pacientId,
                                                             @RequestParam @Nullable String pracovnikNrzpCislo,
                                                             @RequestParam @Nullable String pracovnikRodneCislo,
                                                             @RequestParam @Nullable String pracovnikJmeno,
                                                             @RequestParam @Nullable String pracovnikPrijmeni,
                                                             @RequestParam @Nullable String pracovnikTitulPred,
                                                             @RequestParam @Nullable String pracovnikTitulZa,
                                                             @RequestParam @NonNull String pcz,
                                                             HttpServletRequest servletRequest
    ) throws Exception {
        // The service's ResponseEntity must carry content that Spring can write as
        // application/pdf; the controller neither converts nor inspects it.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * PDF download keyed by vakcinaceId in the path. It has the same Accept rule as the other PDF
     * endpoint and the same required pcz.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistVakcinaceCertifikatPdf/{vakcinaceId}", produces = APPLICATION_PDF_VALUE)
    public ResponseEntity v1VakcinaceNacistVakcinaceCertifikatPdf(@RequestHeader HttpHeaders headers,
                                                                  @RequestBody @Nullable String body,
                                                                  @PathVariable(required = true) String vakcinaceId,
                                                                  @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                  @RequestParam @Nullable String pracovnikRodneCislo,
                                                                  @RequestParam @Nullable String pracovnikJmeno,
                                                                  @RequestParam @Nullable String pracovnikPrijmeni,
                                                                  @RequestParam @Nullable String pracovnikTitulPred,
                                                                  @RequestParam @Nullable String pracovnikTitulZa,
                                                                  @RequestParam @NonNull String pcz,
                                                                  HttpServletRequest servletRequest
    ) throws Exception {
        // Headers from the service's ResponseEntity, such as a Content-Disposition it may set, go
        // out unchanged because the entity is returned as received.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * JSON check keyed by the pacientId segment, bound through a GET. The caller block applies and
     * pcz is required.
     */
    @GetMapping(path = "/api/v1/vakcinace/JeMoznePridatPacientaNaOckovaciSeznam/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceJeMoznePridatPacientaNaOckovaciSeznam(@RequestHeader HttpHeaders headers,
                                                                           @RequestBody @Nullable String body,
                                                                           @PathVariable(required = true) String pacientId,
                                                                           @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                           @RequestParam @Nullable String pracovnikRodneCislo,
                                                                           @RequestParam @Nullable String pracovnikJmeno,
                                                                           @RequestParam @Nullable String pracovnikPrijmeni,
                                                                           @RequestParam @Nullable String pracovnikTitulPred,
                                                                           @RequestParam @Nullable String pracovnikTitulZa,
                                                                           @RequestParam @NonNull String pcz,
                                                                           HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * vcetneOdebranych is a required primitive boolean. datumOd and datumDo are optional query
     * values here, unlike NacistMojeOckovani, where they are required path segments. The smallest
     * accepted request is ?pcz=P1&vcetneOdebranych=true.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistPacientyNaOckovacimSeznamu", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceNacistPacientyNaOckovacimSeznamu(@RequestHeader HttpHeaders headers,
                                                                      @RequestBody @Nullable String body,
                                                                      @RequestParam boolean vcetneOdebranych,
                                                                      @RequestParam @Nullable String datumOd,
                                                                      @RequestParam @Nullable String datumDo,
                                                                      @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                      @RequestParam @Nullable String pracovnikRodneCislo,
                                                                      @RequestParam @Nullable String pracovnikJmeno,
                                                                      @RequestParam @Nullable String pracovnikPrijmeni,
                                                                      @RequestParam @Nullable String pracovnikTitulPred,
                                                                      @RequestParam @Nullable String pracovnikTitulZa,
                                                                      @RequestParam @NonNull String pcz,
                                                                      HttpServletRequest servletRequest
    ) throws Exception {
        // The optional dates are bound as Strings and may be null; an absent datumDo does not
        // cause a rejection.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * maxPocetZaznamu and vynechPocetZaznamu are boxed Integers, so leaving them out leaves them
     * null instead of failing, while a non-numeric value such as ten is refused with 400. The
     * three primitive flags registraceOckovani, rezervaceOckovani and naOckovacimSeznamu are each
     * required, so a minimal call needs pcz plus all three.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistMojePacientyOckovaniCovid19", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceNacistMojePacientyOckovaniCovid19(@RequestHeader HttpHeaders headers,
                                                                       @RequestBody @Nullable String body,
                                                                       @RequestParam @Nullable Integer maxPocetZaznamu,
                                                                       @RequestParam @Nullable Integer vynechPocetZaznamu,
                                                                       @RequestParam boolean registraceOckovani,
                                                                       @RequestParam boolean rezervaceOckovani,
                                                                       @RequestParam boolean naOckovacimSeznamu,
                                                                       @RequestParam @Nullable String ockovani,
                                                                       @RequestParam @Nullable String datumNarozeniOd,
                                                                       @RequestParam @Nullable String datumNarozeniDo,
                                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                                       @RequestParam @NonNull String pcz,
                                                                       HttpServletRequest servletRequest
    ) throws Exception {
        // A negative or very large Integer converts without complaint, because no range is
        // checked, and reaches the service inside the query string.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Registration and reservation listing for the pacientId segment. It has the same caller block
     * as the other per-patient GETs.
     */
    @GetMapping(path = "/api/v1/vakcinace/SeznamRegistraciARezervaci/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceSeznamRegistraciARezervaci(@RequestHeader HttpHeaders headers,
                                                                @RequestBody @Nullable String body,
                                                                @PathVariable(required = true) String pacientId,
                                                                @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                @RequestParam @Nullable String pracovnikRodneCislo,
                                                                @RequestParam @Nullable String pracovnikJmeno,
                                                                @RequestParam @Nullable String pracovnikPrijmeni,
                                                                @RequestParam @Nullable String pracovnikTitulPred,
                                                                @RequestParam @Nullable String pracovnikTitulZa,
                                                                @RequestParam @NonNull String pcz,
                                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * POST with consumes JSON but a nullable body. A request that declares a non-JSON Content-Type
     * is still refused with 415, and a JSON request without a body reaches the service with body
     * null. The id segment and pcz are required.
     */
    @PostMapping(path = "/api/v1/vakcinace/SmazatDavku/{id}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceSmazatDavku(@RequestHeader HttpHeaders headers,
                                                 @RequestBody @Nullable String body,
                                                 @PathVariable(required = true) String id,
                                                 @RequestParam @Nullable String pracovnikNrzpCislo,
                                                 @RequestParam @Nullable String pracovnikRodneCislo,
                                                 @RequestParam @Nullable String pracovnikJmeno,
                                                 @RequestParam @Nullable String pracovnikPrijmeni,
                                                 @RequestParam @Nullable String pracovnikTitulPred,
                                                 @RequestParam @Nullable String pracovnikTitulZa,
                                                 @RequestParam @NonNull String pcz,
                                                 HttpServletRequest servletRequest
    ) throws Exception {
        // Because it is a POST, repeating the same call forwards it again each time; nothing here
        // prevents duplicate submissions.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The JSON body is required and no query parameters are declared, so all data must travel in
     * the body. A missing body is refused before the service is reached.
     */
    @PostMapping(path = "/api/v1/vakcinace/VytvorNeboZmenVakcinaci", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceVytvorNeboZmenVakcinaci(@RequestHeader HttpHeaders headers,
                                                             @RequestBody @NonNull String body,
                                                             HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Same contract as VytvorNeboZmenVakcinaci, differing only in the last path segment.
     */
    @PostMapping(path = "/api/v1/vakcinace/VytvorNeboZmenDavku", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceVytvorNeboZmenDavku(@RequestHeader HttpHeaders headers,
                                                         @RequestBody @NonNull String body,
                                                         HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Two required path segments, id and stavVakcinace, both free Strings. Any state text that
     * fits a segment matches; for example .../ZmenStavVakcinace/5/X binds stavVakcinace="X", with
     * no check against a known set.
     */
    @PostMapping(path = "/api/v1/vakcinace/ZmenStavVakcinace/{id}/{stavVakcinace}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceZmenStavVakcinace(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       @PathVariable(required = true) String id,
                                                       @PathVariable(required = true) String stavVakcinace,
                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                       @RequestParam @NonNull String pcz,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Adds a patient given by the path segment. datumPlanovanehoOckovani is an optional query
     * value, so leaving it out still reaches the service, with only pcz required.
     */
    @PostMapping(path = "/api/v1/vakcinace/PridatNaOckovaciSeznam/{pacientId}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinacePridatNaOckovaciSeznam(@RequestHeader HttpHeaders headers,
                                                            @RequestBody @Nullable String body,
                                                            @PathVariable(required = true) String pacientId,
                                                            @RequestParam @Nullable String datumPlanovanehoOckovani,
                                                            @RequestParam @Nullable String pracovnikNrzpCislo,
                                                            @RequestParam @Nullable String pracovnikRodneCislo,
                                                            @RequestParam @Nullable String pracovnikJmeno,
                                                            @RequestParam @Nullable String pracovnikPrijmeni,
                                                            @RequestParam @Nullable String pracovnikTitulPred,
                                                            @RequestParam @Nullable String pracovnikTitulZa,
                                                            @RequestParam @NonNull String pcz,
                                                            HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Same parameters as PridatNaOckovaciSeznam. Even though the path suggests a date change,
     * datumPlanovanehoOckovani is declared optional, so a request without it is not refused here.
     */
    @PostMapping(path = "/api/v1/vakcinace/ZmenitDatumPlanovanehoOckovani/{pacientId}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceZmenitDatumPlanovanehoOckovani(@RequestHeader HttpHeaders headers,
                                                                    @RequestBody @Nullable String body,
                                                                    @PathVariable(required = true) String pacientId,
                                                                    @RequestParam @Nullable String datumPlanovanehoOckovani,
                                                                    @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                    @RequestParam @Nullable String pracovnikRodneCislo,
                                                                    @RequestParam @Nullable String pracovnikJmeno,
                                                                    @RequestParam @Nullable String pracovnikPrijmeni,
                                                                    @RequestParam @Nullable String pracovnikTitulPred,
                                                                    @RequestParam @Nullable String pracovnikTitulZa,
                                                                    @RequestParam @NonNull String pcz,
                                                                    HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Removal POST keyed by pacientId. It has a nullable body and the caller block; pcz is the
     * only required query value.
     */
    @PostMapping(path = "/api/v1/vakcinace/OdebratPacientaZOckovacihoSeznamu/{pacientId}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VakcinaceOdebratPacientaZOckovacihoSeznamu(@RequestHeader HttpHeaders headers,
                                                                       @RequestBody @Nullable String body,
                                                                       @PathVariable(required = true) String pacientId,
                                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                                       @RequestParam @NonNull String pcz,
                                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Besides the pacientId segment, kontraindikaceKod, pcz and icp are all required query values,
     * so a request needs four inputs; cisloHlaseni is optional. Example:
     * ?kontraindikaceKod=K&pcz=P1 without icp is refused with 400.
     */
    @PostMapping(path = "/api/v1/vakcinace/VytvorKontraindikaci/{pacientId}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VytvorKontraindikaci(@RequestHeader HttpHeaders headers,
                                                 @RequestBody @Nullable String body,
                                                 @PathVariable(required = true) String pacientId,
                                                 @RequestParam @NonNull String kontraindikaceKod,
                                                 @RequestParam @Nullable String cisloHlaseni,
                                                 @RequestParam @Nullable String pracovnikNrzpCislo,
                                                 @RequestParam @Nullable String pracovnikRodneCislo,
                                                 @RequestParam @Nullable String pracovnikJmeno,
                                                 @RequestParam @Nullable String pracovnikPrijmeni,
                                                 @RequestParam @Nullable String pracovnikTitulPred,
                                                 @RequestParam @Nullable String pracovnikTitulZa,
                                                 @RequestParam @NonNull String pcz,
                                                 @RequestParam @NonNull String icp,
                                                 HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * pacientId is an optional query value here, unlike VytvorKontraindikaci, where it is a
     * required path segment. Required are kontraindikaceDocasnaKod, platnostDo, pcz and icp; a
     * request with all of them except platnostDo is refused with 400. duvod is optional.
     */
    @PostMapping(path = "/api/v1/vakcinace/VytvorKontraindikaciDocasnou", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1VytvorKontraindikaciDocasnou(@RequestHeader HttpHeaders headers,
                                                         @RequestBody @Nullable String body,
                                                         @RequestParam @Nullable String pacientId,
                                                         @RequestParam @NonNull String kontraindikaceDocasnaKod,
                                                         @RequestParam @NonNull String platnostDo,
                                                         @RequestParam @Nullable String duvod,
                                                         @RequestParam @Nullable String pracovnikNrzpCislo,
                                                         @RequestParam @Nullable String pracovnikRodneCislo,
                                                         @RequestParam @Nullable String pracovnikJmeno,
                                                         @RequestParam @Nullable String pracovnikPrijmeni,
                                                         @RequestParam @Nullable String pracovnikTitulPred,
                                                         @RequestParam @Nullable String pracovnikTitulZa,
                                                         @RequestParam @NonNull String pcz,
                                                         @RequestParam @NonNull String icp,
                                                         HttpServletRequest servletRequest
    ) throws Exception {
        // platnostDo is a String, so whether it is a valid date is left to the service.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Deletion keyed by the pacientId segment. The required query values are kontraindikaceKod and
     * pcz; icp is not declared here, unlike in the create handler.
     */
    @PostMapping(path = "/api/v1/vakcinace/SmazKontraindikaci/{pacientId}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1SmazKontraindikaci(@RequestHeader HttpHeaders headers,
                                               @RequestBody @Nullable String body,
                                               @PathVariable(required = true) String pacientId,
                                               @RequestParam @NonNull String kontraindikaceKod,
                                               @RequestParam @Nullable String pracovnikNrzpCislo,
                                               @RequestParam @Nullable String pracovnikRodneCislo,
                                               @RequestParam @Nullable String pracovnikJmeno,
                                               @RequestParam @Nullable String pracovnikPrijmeni,
                                               @RequestParam @Nullable String pracovnikTitulPred,
                                               @RequestParam @Nullable String pracovnikTitulZa,
                                               @RequestParam @NonNull String pcz,
                                               HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The path carries no variable. The entry is identified by the required cislo query value,
     * together with pcz. Example: POST .../SmazKontraindikaciDocasnou?cislo=3&pcz=P1 with a JSON
     * content type reaches the service.
     */
    @PostMapping(path = "/api/v1/vakcinace/SmazKontraindikaciDocasnou", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1SmazKontraindikaciDocasnou(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       @RequestParam @NonNull String cislo,
                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                       @RequestParam @NonNull String pcz,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Read-only listing for the pacientId segment. It follows the standard caller-block contract,
     * with pcz required.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistKontraindikacePacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1NacistKontraindikacePacienta(@RequestHeader HttpHeaders headers,
                                                         @RequestBody @Nullable String body,
                                                         @PathVariable(required = true) String pacientId,
                                                         @RequestParam @Nullable String pracovnikNrzpCislo,
                                                         @RequestParam @Nullable String pracovnikRodneCislo,
                                                         @RequestParam @Nullable String pracovnikJmeno,
                                                         @RequestParam @Nullable String pracovnikPrijmeni,
                                                         @RequestParam @Nullable String pracovnikTitulPred,
                                                         @RequestParam @Nullable String pracovnikTitulZa,
                                                         @RequestParam @NonNull String pcz,
                                                         HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Counterpart to the previous handler, for the KontraindikaceDocasne path, with identical
     * bound parameters.
     */
    @GetMapping(path = "/api/v1/vakcinace/NacistKontraindikaceDocasnePacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1NacistKontraindikaceDocasnePacienta(@RequestHeader HttpHeaders headers,
                                                                @RequestBody @Nullable String body,
                                                                @PathVariable(required = true) String pacientId,
                                                                @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                @RequestParam @Nullable String pracovnikRodneCislo,
                                                                @RequestParam @Nullable String pracovnikJmeno,
                                                                @RequestParam @Nullable String pracovnikPrijmeni,
                                                                @RequestParam @Nullable String pracovnikTitulPred,
                                                                @RequestParam @Nullable String pracovnikTitulZa,
                                                                @RequestParam @NonNull String pcz,
                                                                HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The first of the lekovezadanky group. It is keyed by pacientId in the path, and pcz is
     * required.
     */
    @GetMapping(path = "/api/v1/lekovezadanky/ZkontrolovatPacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyZkontrolovatPacienta(@RequestHeader HttpHeaders headers,
                                                              @RequestBody @Nullable String body,
                                                              @PathVariable(required = true) String pacientId,
                                                              @RequestParam @Nullable String pracovnikNrzpCislo,
                                                              @RequestParam @Nullable String pracovnikRodneCislo,
                                                              @RequestParam @Nullable String pracovnikJmeno,
                                                              @RequestParam @Nullable String pracovnikPrijmeni,
                                                              @RequestParam @Nullable String pracovnikTitulPred,
                                                              @RequestParam @Nullable String pracovnikTitulZa,
                                                              @RequestParam @NonNull String pcz,
                                                              HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }


    /**
     * Listing for the same pacientId segment. The path differs from ZkontrolovatPacienta only by
     * its last fixed segment.
     */
    @GetMapping(path = "/api/v1/lekovezadanky/NactiZadankyPacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyNactiZadankyPacienta(@RequestHeader HttpHeaders headers,
                                                              @RequestBody @Nullable String body,
                                                              @PathVariable(required = true) String pacientId,
                                                              @RequestParam @Nullable String pracovnikNrzpCislo,
                                                              @RequestParam @Nullable String pracovnikRodneCislo,
                                                              @RequestParam @Nullable String pracovnikJmeno,
                                                              @RequestParam @Nullable String pracovnikPrijmeni,
                                                              @RequestParam @Nullable String pracovnikTitulPred,
                                                              @RequestParam @Nullable String pracovnikTitulZa,
                                                              @RequestParam @NonNull String pcz,
                                                              HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Single item by the id segment, with the caller block; an id of any text is accepted.
     */
    @GetMapping(path = "/api/v1/lekovezadanky/NactiZadankuDleId/{id}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyNactiZadankuDleId(@RequestHeader HttpHeaders headers,
                                                           @RequestBody @Nullable String body,
                                                           @PathVariable(required = true) String id,
                                                           @RequestParam @Nullable String pracovnikNrzpCislo,
                                                           @RequestParam @Nullable String pracovnikRodneCislo,
                                                           @RequestParam @Nullable String pracovnikJmeno,
                                                           @RequestParam @Nullable String pracovnikPrijmeni,
                                                           @RequestParam @Nullable String pracovnikTitulPred,
                                                           @RequestParam @Nullable String pracovnikTitulZa,
                                                           @RequestParam @NonNull String pcz,
                                                           HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Creation POST with a required JSON body and no query parameters, so pcz is not demanded
     * here.
     */
    @PostMapping(path = "/api/v1/lekovezadanky/VytvorZadanku", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyVytvorZadanku(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @NonNull String body,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Cancellation POST keyed by the id segment. The body is nullable, so an empty POST with a
     * JSON content type is forwarded with body null.
     */
    @PostMapping(path = "/api/v1/lekovezadanky/ZrusitZadanku/{id}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyZrusitZadanku(@RequestHeader HttpHeaders headers,
                                                       @RequestBody @Nullable String body,
                                                       @PathVariable(required = true) String id,
                                                       @RequestParam @Nullable String pracovnikNrzpCislo,
                                                       @RequestParam @Nullable String pracovnikRodneCislo,
                                                       @RequestParam @Nullable String pracovnikJmeno,
                                                       @RequestParam @Nullable String pracovnikPrijmeni,
                                                       @RequestParam @Nullable String pracovnikTitulPred,
                                                       @RequestParam @Nullable String pracovnikTitulZa,
                                                       @RequestParam @NonNull String pcz,
                                                       HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Two required segments, id and aplikaceDatum; the date is a String and is not parsed.
     * Example: .../AplikovatLek/9/2024-05-01?pcz=P1 binds aplikaceDatum="2024-05-01".
     */
    @PostMapping(path = "/api/v1/lekovezadanky/AplikovatLek/{id}/{aplikaceDatum}", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1LekoveZadankyAplikovatLek(@RequestHeader HttpHeaders headers,
                                                      @RequestBody @Nullable String body,
                                                      @PathVariable(required = true) String id,
                                                      @PathVariable(required = true) String aplikaceDatum,
                                                      @RequestParam @Nullable String pracovnikNrzpCislo,
                                                      @RequestParam @Nullable String pracovnikRodneCislo,
                                                      @RequestParam @Nullable String pracovnikJmeno,
                                                      @RequestParam @Nullable String pracovnikPrijmeni,
                                                      @RequestParam @Nullable String pracovnikTitulPred,
                                                      @RequestParam @Nullable String pracovnikTitulZa,
                                                      @RequestParam @NonNull String pcz,
                                                      HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * The first of the covidtesty group. Details are keyed by the pacientId segment, with pcz
     * required.
     */
    @GetMapping(path = "/api/v1/covidtesty/NacistDetailyPacienta/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CovidTestyNacistDetailyPacienta(@RequestHeader HttpHeaders headers,
                                                            @RequestBody @Nullable String body,
                                                            @PathVariable(required = true) String pacientId,
                                                            @RequestParam @Nullable String pracovnikNrzpCislo,
                                                            @RequestParam @Nullable String pracovnikRodneCislo,
                                                            @RequestParam @Nullable String pracovnikJmeno,
                                                            @RequestParam @Nullable String pracovnikPrijmeni,
                                                            @RequestParam @Nullable String pracovnikTitulPred,
                                                            @RequestParam @Nullable String pracovnikTitulZa,
                                                            @RequestParam @NonNull String pcz,
                                                            HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Lookup by the cisloZadanky segment under the standard caller block.
     */
    @GetMapping(path = "/api/v1/covidtesty/VyhledatZadanku/{cisloZadanky}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CovidTestyVyhledatZadanku(@RequestHeader HttpHeaders headers,
                                                      @RequestBody @Nullable String body,
                                                      @PathVariable(required = true) String cisloZadanky,
                                                      @RequestParam @Nullable String pracovnikNrzpCislo,
                                                      @RequestParam @Nullable String pracovnikRodneCislo,
                                                      @RequestParam @Nullable String pracovnikJmeno,
                                                      @RequestParam @Nullable String pracovnikPrijmeni,
                                                      @RequestParam @Nullable String pracovnikTitulPred,
                                                      @RequestParam @Nullable String pracovnikTitulZa,
                                                      @RequestParam @NonNull String pcz,
                                                      HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * Query parameter names are case-sensitive, so PracovnikJmeno and pracovnikJmeno, and likewise
     * PracovnikPrijmeni and pracovnikPrijmeni, bind to different keys. A client sending only the
     * lowercase form leaves the capitalised parameters null. All of them are optional; pcz is the
     * only required value.
     */
    @GetMapping(path = "/api/v1/covidtesty/OveritZadanku", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CovidTestyOveritZadanku(@RequestHeader HttpHeaders headers,
                                                    @RequestBody @Nullable String body,
                                                    @RequestParam @Nullable String PracovnikJmeno,
                                                    @RequestParam @Nullable String PracovnikPrijmeni,
                                                    @RequestParam @Nullable String PracovnikKodOsoby,
                                                    @RequestParam @Nullable String TestovanyCisloPojistence,
                                                    @RequestParam @Nullable String Cislo,
                                                    @RequestParam @Nullable String TestovanyJmeno,
                                                    @RequestParam @Nullable String TestovanyPrijmeni,
                                                    @RequestParam @Nullable String TestovanyDatumNarozeni,
                                                    @RequestParam @Nullable String pracovnikNrzpCislo,
                                                    @RequestParam @Nullable String pracovnikRodneCislo,
                                                    @RequestParam @Nullable String pracovnikJmeno,
                                                    @RequestParam @Nullable String pracovnikPrijmeni,
                                                    @RequestParam @Nullable String pracovnikTitulPred,
                                                    @RequestParam @Nullable String pracovnikTitulZa,
                                                    @RequestParam @NonNull String pcz,
                                                    HttpServletRequest servletRequest
    ) throws Exception {
        // Because the capitalised and lowercase values are never compared here, a request may
        // carry both with different contents, and both reach the service unchanged.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * JSON listing keyed by pacientId. It is the JSON counterpart of the two PDF downloads that
     * follow.
     */
    @GetMapping(path = "/api/v1/covidtesty/NacistSeznamCertifikatuTestu/{pacientId}", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CovidTestyNacistSeznamCertifikatuTestu(@RequestHeader HttpHeaders headers,
                                                                   @RequestBody @Nullable String body,
                                                                   @PathVariable(required = true) String pacientId,
                                                                   @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                   @RequestParam @Nullable String pracovnikRodneCislo,
                                                                   @RequestParam @Nullable String pracovnikJmeno,
                                                                   @RequestParam @Nullable String pracovnikPrijmeni,
                                                                   @RequestParam @Nullable String pracovnikTitulPred,
                                                                   @RequestParam @Nullable String pracovnikTitulZa,
                                                                   @RequestParam @NonNull String pcz,
                                                                   HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * PDF download addressed by two required segments, pacientId then cisloTestu. It has the same
     * Accept rule as the other PDF endpoints: a client that accepts only JSON gets 406.
     */
    @GetMapping(path = "/api/v1/covidtesty/StahnoutPdfCertifikatDleCislaTestu/{pacientId}/{cisloTestu}", produces = APPLICATION_PDF_VALUE)
    public ResponseEntity v1CovidTestyStahnoutPdfCertifikatDleCislaTestu(@RequestHeader HttpHeaders headers,
                                                                         @RequestBody @Nullable String body,
                                                                         @PathVariable(required = true) String pacientId,
                                                                         @PathVariable(required = true) String cisloTestu,
                                                                         @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                         @RequestParam @Nullable String pracovnikRodneCislo,
                                                                         @RequestParam @Nullable String pracovnikJmeno,
                                                                         @RequestParam @Nullable String pracovnikPrijmeni,
                                                                         @RequestParam @Nullable String pracovnikTitulPred,
                                                                         @RequestParam @Nullable String pracovnikTitulZa,
                                                                         @RequestParam @NonNull String pcz,
                                                                         HttpServletRequest servletRequest
    ) throws Exception {
        // Both segments appear in the forwarded URI in the order the client sent them; they are
        // not re-ordered or validated.
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * PDF download addressed by the cisloZadanky segment alone, with pcz required and the Accept
     * rule for application/pdf.
     */
    @GetMapping(path = "/api/v1/covidtesty/StahnoutPdfCertifikatDleCislaZadanky/{cisloZadanky}", produces = APPLICATION_PDF_VALUE)
    public ResponseEntity v1CovidTestyStahnoutPdfCertifikatDleCislaZadanky(@RequestHeader HttpHeaders headers,
                                                                           @RequestBody @Nullable String body,
                                                                           @PathVariable(required = true) String cisloZadanky,
                                                                           @RequestParam @Nullable String pracovnikNrzpCislo,
                                                                           @RequestParam @Nullable String pracovnikRodneCislo,
                                                                           @RequestParam @Nullable String pracovnikJmeno,
                                                                           @RequestParam @Nullable String pracovnikPrijmeni,
                                                                           @RequestParam @Nullable String pracovnikTitulPred,
                                                                           @RequestParam @Nullable String pracovnikTitulZa,
                                                                           @RequestParam @NonNull String pcz,
                                                                           HttpServletRequest servletRequest
    ) throws Exception {
        return isinService.callRestService(headers, body, servletRequest);
    }

    /**
     * A POST whose body is required and which also declares the caller block, so both a non-empty
     * JSON body and a pcz query value must be present. None of the other body-required POSTs above
     * asks for pcz.
     */
    @PostMapping(path = "/api/v1/covidtesty/ZapsatZadanku", consumes = APPLICATION_JSON_VALUE + ";charset=UTF-8", produces = APPLICATION_JSON_VALUE + ";charset=UTF-8")
    public ResponseEntity v1CovidTestyZapsatZadanku(@RequestHeader HttpHeaders headers,
                                                    @RequestBody @NonNull String body,
                                                    @RequestParam @Nullable String pracovnikNrzpCislo,
                                                    @RequestParam @Nullable String pracovnikRodneCislo,
                                                    @RequestParam @Nullable String pracovnikJmeno,
                                                    @RequestParam @Nullable String pracovnikPrijmeni,
                                                    @RequestParam @Nullable String pracovnikTitulPred,
                                                    @RequestParam @Nullable String pracovnikTitulZa,
                                                    @RequestParam @NonNull String pcz,
                                                    HttpServletRequest servletRequest
    ) throws Exception {
        // Like every handler above except the liveness check, it returns the service's
        // ResponseEntity as it stands, so the response contract of this endpoint is set by
        // callRestService.
        return isinService.callRestService(headers, body, servletRequest);
    }

}
