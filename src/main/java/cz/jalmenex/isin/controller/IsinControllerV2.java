/*
 * Exposes a fixed set of version-2 HTTP endpoints and forwards each of them, unchanged, to
 * IsinService.callRestService. Spring picks the handler by path and HTTP method, then checks the
 * Accept header, the Content-Type and any required parameters. Only a request that passes those
 * checks reaches the service. The service gets the full header set, the raw body string or null,
 * and the servlet request, and its ResponseEntity becomes the HTTP response as is. The controller
 * holds no state beyond the injected service.
 */
package cz.jalmenex.isin.controller;

import cz.jalmenex.isin.service.IsinService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a REST controller, it writes the ResponseEntity each handler returns straight to the
 * response, so status, headers and body all come from the service call.
 */
@RestController
public class IsinControllerV2 {

    /**
     * One injected instance is shared by every handler and every concurrent request, so any
     * per-request data the service kept in its own fields would be visible across requests.
     */
    @Autowired
    private IsinService isinService;

    /**
     * Each endpoint declares produces, so a request whose Accept header rules out application/json
     * is refused with 406 before the handler runs.
     */
    @GetMapping(path = "/api/v2/ciselniky/AplikacniCesta", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyAplikacniCesta(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        // The path and query string aren't passed on one by one; the servlet request carries them
        // to the service along with the method.
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/OckovaciLatka", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyOckovaciLatka(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        // Nothing here catches exceptions, so anything thrown by callRestService propagates
        // through the throws clause to Spring's own exception handling.
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Because OPTIONS is mapped explicitly for this path, Spring's built-in OPTIONS reply isn't
     * used here, and the request is forwarded to the service like the GET mapped to the same path.
     */
    @RequestMapping(path = "/api/v2/ciselniky/OckovaciLatka", method = RequestMethod.OPTIONS, produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyOckovaciLatkaOptions(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/MistoAplikace", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyMistoAplikace(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Same path, two handlers: Spring dispatches on the HTTP method, GET here and OPTIONS just
     * below.
     */
    @GetMapping(path = "/api/v2/ciselniky/TypVakcinace", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyTypVakcinace(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * An explicit OPTIONS mapping again replaces Spring's default reply, this time for
     * TypVakcinace.
     */
    @RequestMapping(path = "/api/v2/ciselniky/TypVakcinace", method = RequestMethod.OPTIONS, produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyTypVakcinaceOptions(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/Stat", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyStat(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/ZdravotniPojistovna", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyZdravotniPojistovna(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/MestoPsc", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyMestoPsc(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @RequestParam @Nullable Integer maxPocetZaznamu, @RequestParam @Nullable Integer vynechPocetZaznamu, @RequestParam @Nullable String textKVyhledani, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/MistoIzolace", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyMistoIzolace(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/KlasifikaceZamestnani", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyKlasifikaceZamestnani(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/DiagnozaHlaseniInfekcnihoOnemocneni", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyDiagnozaHlaseniInfekcnihoOnemocneni(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/ciselniky/DiagnozaSARIHlaseni", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyDiagnozaSARIHlaseni(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * zdroj is optional and only bound here; the service still sees it in the query string carried
     * by request.
     */
    @GetMapping(path = "/api/v2/ciselniky/Kolektiv", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikyKolektiv(@RequestHeader HttpHeaders headers, @RequestParam @Nullable String zdroj, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Same shape as Kolektiv above: an optional zdroj and an optional body.
     */
    @GetMapping(path = "/api/v2/ciselniky/Souvislost", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2CiselnikySouvislost(@RequestHeader HttpHeaders headers, @RequestParam @Nullable String zdroj, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/pacienti/VyhledatPacientaDleId/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatPacientaDleId(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * All three segments must be present, e.g. a URL with only name and surname matches no mapping
     * and returns 404.
     */
    @GetMapping(path = "/api/v2/pacienti/VyhledatDleJmenoPrijmeniRc/{jmeno}/{prijmeni}/{rodneCislo}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatDleJmenoPrijmeniRc(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String jmeno, @PathVariable String prijmeni, @PathVariable String rodneCislo, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * zemeObcanstviKod may be omitted and binds null, while pcz remains required.
     */
    @GetMapping(path = "/api/v2/pacienti/VyhledatDleJmenoPrijmeniDatumNarozeni/{jmeno}/{prijmeni}/{datumNarozeni}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatDleJmenoPrijmeniDatumNarozeni(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String jmeno, @PathVariable String prijmeni, @PathVariable String datumNarozeni, @RequestParam @Nullable String zemeObcanstviKod, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * The insurance number comes from one path segment; pcz is required as in the other patient
     * lookups.
     */
    @GetMapping(path = "/api/v2/pacienti/VyhledatCizinceDleCislaPojistence/{cisloPojistence}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatCizinceDleCislaPojistence(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloPojistence, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * jenCizince is a primitive boolean and can't hold null, so when the parameter is absent
     * Spring binds false. Text such as 1, yes or on converts to true, and text it can't convert
     * gives 400.
     */
    @GetMapping(path = "/api/v2/pacienti/VyhledatDleCislaObcanskehoPrukazu/{cisloObcanskehoPrukazu}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatDleCislaObcanskehoPrukazu(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloObcanskehoPrukazu, @RequestParam @Nullable boolean jenCizince, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/pacienti/VyhledatDleCislaPasu/{cisloPasu}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVyhledatDleCislaPasu(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloPasu, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @PostMapping(path = "/api/v2/pacienti/VytvorPacientaCizince", consumes = "application/json;charset=UTF-8",produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVytvorPacientaCizince(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Same rules as the POST above: JSON Content-Type and a non-empty body are both required.
     */
    @PostMapping(path = "/api/v2/pacienti/VytvorNovorozence", consumes = "application/json;charset=UTF-8",produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiVytvorNovorozence(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Bound like the lookups: {id} from the path, pcz required, and the body optional.
     */
    @GetMapping(path = "/api/v2/pacienti/AktualizovatPacientaZROB/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiAktualizovatPacientaZROB(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/pacienti/MapovaniId/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2PacientiMapovaniId(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * The probe has no parameters and shares the forwarding path, so its status and body are
     * whatever callRestService returns for this request, not a value built here.
     */
    @GetMapping(path = "/api/v2/Probe", produces = "application/json;charset=UTF-8")
    public ResponseEntity getIsinStatus(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * cisloPacienta comes from the path here, unlike OckovaciPrukaz below, which takes it as a
     * query parameter.
     */
    @GetMapping(path = "/api/v2/vakcinace/NacistDavkyPacienta/{cisloPacienta}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceNacistDavkyPacienta(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloPacienta, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * The dose-by-id reads, NacistDavku and StavDavky, both require {id} in the path and pcz in
     * the query.
     */
    @GetMapping(path = "/api/v2/vakcinace/NacistDavku/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceNacistDavku(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @GetMapping(path = "/api/v2/vakcinace/StavDavky/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceStavDavky(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * {ico} is a single segment, and pcz is required here too.
     */
    @GetMapping(path = "/api/v2/vakcinace/ChybyOdeslani/{ico}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceChybyOdeslani(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String ico, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * pcz, cisloPacienta and pin are all required query parameters; leaving out any one yields
     * 400.
     */
    @GetMapping(path = "/api/v2/vakcinace/OckovaciPrukaz", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceOckovaciPrukaz(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @RequestParam @NonNull String pcz, @RequestParam @NonNull String cisloPacienta, @RequestParam @NonNull String pin, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Create-or-change shares one POST; the required JSON body alone tells the service which case
     * applies, since no id is bound here.
     */
    @PostMapping(path = "/api/v2/vakcinace/VytvoritNeboZmenitDavku", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceVytvoritNeboZmenitDavku(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * This DELETE declares no consumes, so no Content-Type check applies, unlike the hlaseni
     * deletes below; pcz is required.
     */
    @DeleteMapping(path = "/api/v2/vakcinace/SmazatDavku/{id}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2VakcinaceSmazatDavku(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String id, @RequestParam @NonNull String pcz, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Creating a report needs a JSON Content-Type and a non-empty body.
     */
    @PostMapping(path = "/api/v2/hlaseniInfekcnihoOnemocneni", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniInfekcnihoOnemocneniPost(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * The PUT checks Content-Type through consumes but keeps the body optional, so an empty PUT
     * sent with a JSON Content-Type still reaches the service with body null.
     */
    @PutMapping(path = "/api/v2/hlaseniInfekcnihoOnemocneni/{cisloHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniInfekcnihoOnemocneniPut(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * This DELETE declares consumes, so the same Content-Type rule as the PUT above applies even
     * though it usually carries no body.
     */
    @DeleteMapping(path = "/api/v2/hlaseniInfekcnihoOnemocneni/{cisloHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniInfekcnihoOnemocneniDelete(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String cisloHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Each of the three bed-care report stages (vstupni, prubezne, ukonceni) gets the same trio.
     * POST requires a body; PUT and DELETE take {idHlaseni} from the path and an optional body,
     * and all three check the Content-Type.
     */
    @PostMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/vstupni", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIVstupni(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * {idHlaseni} selects the vstupni report to replace; the body may be null.
     */
    @PutMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/vstupni/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIVstupniPut(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @DeleteMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/vstupni/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIVstupniDelete(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Second stage, mapped the same way as vstupni.
     */
    @PostMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/prubezne", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIPrubezne(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @PutMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/prubezne/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIPrubeznePut(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @DeleteMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/prubezne/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIPrubezneDelete(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * Closing stage, with the same POST, PUT and DELETE rules as the two stages above.
     */
    @PostMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/ukonceni", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIUkonceni(@RequestHeader HttpHeaders headers, @RequestBody @NonNull String body, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @PutMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/ukonceni/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIUkonceniPut(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    @DeleteMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/ukonceni/{idHlaseni}", consumes = "application/json;charset=UTF-8", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIUkonceniDelete(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idHlaseni, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * poskytovatelPCZ and datumHlaseniOd are required, while datumHlaseniDo and typHlaseniSARI may
     * be left out. The dates bind as plain strings, so no date format is checked at this layer.
     */
    @GetMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/vypis/aktualni", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIVypisAktualni(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @RequestParam @NonNull String poskytovatelPCZ, @RequestParam @NonNull String datumHlaseniOd, @RequestParam @Nullable String datumHlaseniDo, @RequestParam @Nullable String typHlaseniSARI, HttpServletRequest request) throws Exception {
        return isinService.callRestService(headers, body, request);
    }

    /**
     * No query parameters are bound. A request without the {idEpizody} segment matches the list
     * handler above instead of this one.
     */
    @GetMapping(path = "/api/v2/HlaseniInfekcnihoOnemocneniLuzkovaPece/vypis/aktualni/{idEpizody}", produces = "application/json;charset=UTF-8")
    public ResponseEntity v2HlaseniSARIVypisAktualniIdEpizody(@RequestHeader HttpHeaders headers, @RequestBody @Nullable String body, @PathVariable String idEpizody, HttpServletRequest request) throws Exception {
        // Like every handler here, this returns the service's ResponseEntity unchanged, so no
        // status or header is added or altered.
        return isinService.callRestService(headers, body, request);
    }
}
