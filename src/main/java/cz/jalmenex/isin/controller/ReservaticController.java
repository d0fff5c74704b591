/*
 * Exposes GET endpoints under /reservatic/api/nis, and each one hands the incoming request
 * straight to ReservaticService.callRestService. It passes the request headers, the raw body, the
 * servlet request and a fixed path string. The methods do no work of their own. Endpoints differ
 * only in the mapped path, the path string they forward and which query parameters Spring must
 * find before the call is made. Whatever the service returns is sent back unchanged.
 */
package cz.jalmenex.isin.controller;

import cz.jalmenex.isin.service.ReservaticService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Rozhraní pro aplikaci Reservatic volající portálový ISIN
 */
@RestController
@RequestMapping("/reservatic")
public class ReservaticController {

    /**
     * Every endpoint uses this one service, and the controller holds no other state, so all
     * forwarding behaviour is decided there.
     */
    @Autowired
    private ReservaticService reservaticService;

    @GetMapping(path = "/api/nis/v1/operations",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v1Operations(@RequestHeader HttpHeaders headers,
                                       @RequestBody @Nullable String body,
                                       HttpServletRequest servletRequest) throws Exception {
        // The forwarded path repeats the mapping's path without the class-level /reservatic
        // prefix, so renaming a mapping means editing this string as well; nothing derives one
        // from the other.
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v1/operations");
    }

    @GetMapping(path = "/api/nis/v3/operations",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Operations(@RequestHeader HttpHeaders headers,
                                       @RequestBody @Nullable String body,
                                       HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/operations");
    }

    @GetMapping(path = "/api/nis/v1/services",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v1Services(@RequestHeader HttpHeaders headers,
                                     @RequestBody @Nullable String body,
                                     HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v1/services");
    }

    @GetMapping(path = "/api/nis/v3/services",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Services(@RequestHeader HttpHeaders headers,
                                     @RequestBody @Nullable String body,
                                     HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/services");
    }

    @GetMapping(path = "/api/nis/v1/calendars",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v1Calendars(@RequestHeader HttpHeaders headers,
                                      @RequestBody @Nullable String body,
                                      @RequestParam @NonNull String service_id,
                                      HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v1/calendars");
    }

    @GetMapping(path = "/api/nis/v3/calendars",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Calendars(@RequestHeader HttpHeaders headers,
                                      @RequestBody @Nullable String body,
                                      @RequestParam @NonNull String service_id,
                                      HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/calendars");
    }

    @GetMapping(path = "/api/nis/v1/reservations",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v1Reservations(@RequestHeader HttpHeaders headers,
                                         @RequestBody @Nullable String body,
                                         @RequestParam @NonNull String service_id,
                                         @RequestParam @Nullable String operation_id,
                                         @RequestParam @Nullable String date,
                                         HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v1/reservations");
    }

    /**
     * The v3 variant requires four parameters: last_modified_stamp, service_id, date_from and
     * date_to. If any is missing, Spring answers 400; operation_id, calendar_id and status may be
     * left out.
     */
    @GetMapping(path = "/api/nis/v3/reservations",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Reservations(@RequestHeader HttpHeaders headers,
                                         @RequestBody @Nullable String body,
                                         @RequestParam @NonNull String last_modified_stamp,
                                         @RequestParam @NonNull String service_id,
                                         @RequestParam @NonNull String date_from,
                                         @RequestParam @NonNull String date_to,
                                         @RequestParam @Nullable String operation_id,
                                         @RequestParam @Nullable String calendar_id,
                                         @RequestParam @Nullable String status,
                                         HttpServletRequest servletRequest) throws Exception {
        // None of the bound parameter values are forwarded here, so adding or removing a
        // @RequestParam changes only what Spring validates, not what the service is given.
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/reservations");
    }

    /**
     * From here to the end the endpoints declare no query parameters, so Spring checks nothing
     * beyond path and method before delegating.
     */
    @GetMapping(path = "/api/nis/v3/anamneses",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Anamneses(@RequestHeader HttpHeaders headers,
                                      @RequestBody @Nullable String body,
                                      HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/anamneses");
    }

    @GetMapping(path = "/api/nis/v3/countries",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Countries(@RequestHeader HttpHeaders headers,
                                      @RequestBody @Nullable String body,
                                      HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/countries");
    }

    @GetMapping(path = "/api/nis/v3/vaccines",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3Vaccines(@RequestHeader HttpHeaders headers,
                                     @RequestBody @Nullable String body,
                                     HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/vaccines");
    }

    @GetMapping(path = "/api/nis/v3/insurance_companies",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3InsuranceCompanies(@RequestHeader HttpHeaders headers,
                                               @RequestBody @Nullable String body,
                                               HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/insurance_companies");
    }

    /**
     * As with every mapping here, produces limits matching to requests whose Accept header allows
     * application/json. A client asking only for another type gets 406 Not Acceptable instead of
     * reaching the service.
     */
    @GetMapping(path = "/api/nis/v3/service_messages",
            produces = "application/json;charset=UTF-8"
    )
    public ResponseEntity v3ServiceMessages(@RequestHeader HttpHeaders headers,
                                            @RequestBody @Nullable String body,
                                            HttpServletRequest servletRequest) throws Exception {
        return reservaticService.callRestService(headers, body, servletRequest, "/api/nis/v3/service_messages");
    }
}
