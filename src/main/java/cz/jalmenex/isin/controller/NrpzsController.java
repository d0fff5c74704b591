/*
 * Exposes the NRPZS bed-occupancy and status endpoints as a pass-through proxy. Every handler
 * hands the incoming headers, the raw body (or null for GET) and the servlet request to
 * IsinService.callRestService, then returns its ResponseEntity unchanged. Each route exists twice,
 * with and without a /v1 segment. No handler rewrites the path, so IsinService builds the upstream
 * URL from the servlet path exactly as the client called it. The handlers hold no state;
 * validation, environment choice and forwarding all happen in the shared service bean.
 */
package cz.jalmenex.isin.controller;

import cz.jalmenex.isin.service.IsinService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

/**
 * ISIN
 */
@RestController
public class NrpzsController {

    /**
     * IsinService declares no fields, so this one injected instance carries nothing from one
     * request to the next.
     */
    @Autowired
    private IsinService isinService;

    /**
     * A GET has no body, so null is passed. The whole header set goes along so that IsinService
     * can read SSLCertificate and X-CGM-INVOKE or Invoke from it.
     */
    @GetMapping(path = "/Registr/NRPZS/Status/Probe", produces = "application/json;charset=UTF-8")
    public ResponseEntity statusProbe(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        // Whatever IsinService chooses (400, 401 or the upstream reply) is returned as is, and any
        // exception it throws propagates to Spring.
        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/Status/Probe", produces = "application/json;charset=UTF-8")
    public ResponseEntity v1StatusProbe(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    /**
     * The JSON body is bound as a raw String and forwarded without parsing. A request with another
     * Content-Type does not match this mapping, and Spring rejects it before this method runs.
     */
    @PostMapping(path = "/Registr/NRPZS/ObsazenostLuzek/VolnaLuzka",
            consumes = "application/json;charset=UTF-8",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekVolnaLuzka(
            @RequestHeader final HttpHeaders headers,
            @RequestBody final String body,
            final HttpServletRequest servletRequest
    ) throws Exception {

        return isinService.callRestService(headers, body, servletRequest);

    }

    /**
     * Versioned twin of the POST above; the delegation is identical and only the forwarded path
     * differs.
     */
    @PostMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/VolnaLuzka",
            consumes = "application/json;charset=UTF-8",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekVolnaLuzka(
            @RequestHeader final HttpHeaders headers,
            @RequestBody final String body,
            final HttpServletRequest servletRequest
    ) throws Exception {

        return isinService.callRestService(headers, body, servletRequest);

    }

    /**
     * Read-only lookup forwarded with a null body; IsinService appends the query string, if any,
     * not this handler.
     */
    @GetMapping(path = "/Registr/NRPZS/ObsazenostLuzek/NactiFormyPece",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekNactiFormyPece(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/NactiFormyPece",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekNactiFormyPece(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    /**
     * Like every lookup here, the handler adds nothing of its own; the upstream path is
     * /Registr/NRPZS/ObsazenostLuzek/NactiOboryPece as called.
     */
    @GetMapping(path = "/Registr/NRPZS/ObsazenostLuzek/NactiOboryPece",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekNactiOboryPece(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/NactiOboryPece",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekNactiOboryPece(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    /**
     * The unversioned and /v1 forms of this lookup reach different upstream paths, because the
     * path is copied verbatim.
     */
    @GetMapping(path = "/Registr/NRPZS/ObsazenostLuzek/NactiSkupinyPacientu",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekNactiSkupinyPacientu(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/NactiSkupinyPacientu",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekNactiSkupinyPacientu(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/ObsazenostLuzek/NactiVybaveni",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekNactiVybaveni(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/NactiVybaveni",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekNactiVybaveni(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    /**
     * The facility lookup follows the same GET pattern: the headers pass through, the body is null
     * and the response is unchanged.
     */
    @GetMapping(path = "/Registr/NRPZS/ObsazenostLuzek/NactiZdravotnickeZarizeni",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity obsazenostLuzekNactiZdravotnickeZarizeni(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

    @GetMapping(path = "/Registr/NRPZS/v1/ObsazenostLuzek/NactiZdravotnickeZarizeni",
            produces = "application/json;charset=UTF-8")
    public ResponseEntity v1obsazenostLuzekNactiZdravotnickeZarizeni(
            @RequestHeader final HttpHeaders headers,
            final HttpServletRequest servletRequest) throws Exception {

        return isinService.callRestService(headers, null, servletRequest);

    }

}
