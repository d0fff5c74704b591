/*
 * Validates and forwards KSRZIS requests the way the ISIN service does, but with no client
 * certificate: only the optional whitelist and the environment header are checked. The caller
 * supplies the path to forward. callRestServiceExecute then either sends directly through
 * KsrzisMessenger or relays through ArmyMessenger when ereceptServerUrl is set.
 */
package cz.jalmenex.isin.service;

import static cz.jalmenex.isin.rest.RestUrl.KsrzisProdServer;
import static cz.jalmenex.isin.rest.RestUrl.KsrzisTestServer;

import cz.jalmenex.isin.army.security.ClientWhitelist;
import cz.jalmenex.isin.core.ServerCoreConfig;
import cz.jalmenex.isin.dto.ErrorModel;
import cz.jalmenex.isin.dto.ErrorResponse;
import cz.jalmenex.isin.messenger.ArmyMessenger;
import cz.jalmenex.isin.messenger.KsrzisMessage;
import cz.jalmenex.isin.messenger.KsrzisMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class KsrzisService {

    /**
     * X-CGM-INVOKE is read before Invoke. A negative value means test and anything else means
     * production; a non-numeric value throws NumberFormatException.
     */
    public boolean isTestServer(HttpHeaders httpHeaders) {
        boolean isTest = false;
        String invoke = httpHeaders.getFirst("X-CGM-INVOKE");
        if (Objects.isNull(invoke)) {
            invoke = httpHeaders.getFirst("Invoke");
        }
        if (Objects.nonNull(invoke)) {
            if (Integer.parseInt(invoke) < 0) {
                isTest = true;
            }
        }
        return isTest;
    }

    public ResponseEntity callRestService(
            final HttpHeaders headers,
            final String body,
            final HttpServletRequest servletRequest,
            final String servletPath
    ) throws Exception {

        Map<String, String> invalidHeaders = new HashMap<>();

        String needClientAuth = ServerCoreConfig.GetCoreConfigVariable("add", "needClientAuth");

        // Only "1" enables the check, and a rejected client gets 401 before any header is
        // examined.
        if (needClientAuth.equals("1")) {
            boolean clientInList = ClientWhitelist.whiteList(servletRequest);
            if (!clientInList) {
                invalidHeaders.put("Whitelist","Klient nemá povolený přístup, přidejte ho do seznamu povolených");
                return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.UNAUTHORIZED);
            }
        }

        // This step requires only that the header be present; isTestServer reads its sign again
        // when the call is built.
        String invoke = headers.getFirst("X-CGM-INVOKE");
        if (Objects.isNull(invoke)) {
            invoke = headers.getFirst("Invoke");
        }
        if (Objects.isNull(invoke)) {
            invalidHeaders.put("Invoke","Není zadáno cílové prostředí");
        }
        if (!invalidHeaders.isEmpty()) {
            return new ResponseEntity(createErrorResponse(invalidHeaders), HttpStatus.BAD_REQUEST);
        }
        // The two nulls fill the certificate path and name slots, which this flow does not read.
        return callRestServiceExecute(headers, body, servletRequest, servletPath, null, null, isTestServer(headers));

    }

    private ResponseEntity callRestServiceExecute(
            final HttpHeaders headers,
            final String requestBody,
            final HttpServletRequest servletRequest,
            final String servletPath,
            final String certPath,
            final String certName,
            final boolean isTest
    ) throws Exception {
        KsrzisMessage ksrzisMessage = new KsrzisMessage();

        String url = servletPath;
        if (Objects.nonNull(servletRequest.getQueryString())) {
            url = url + "?" + servletRequest.getQueryString();
        }

        if (isTest) {
            ksrzisMessage.setUrl(String.format(KsrzisTestServer, url));
        } else {
            ksrzisMessage.setUrl(String.format(KsrzisProdServer, url));
        }

        String targetServer = ServerCoreConfig.GetCoreConfigVariable("add", "ereceptServerUrl");

        // A direct call sends a message with only its URL set. A relayed call sends the
        // unformatted path with the "isin" tag, the same tag the ISIN service uses.
        if (targetServer.equals("")) {
            KsrzisMessenger ksrzisMessenger = new KsrzisMessenger();
            return ksrzisMessenger.sendToKsrzis(headers, requestBody, servletRequest, ksrzisMessage);
        } else {
            ArmyMessenger armyMessenger = new ArmyMessenger();
            return armyMessenger.sendToArmyCentral(headers, requestBody, servletRequest, url, targetServer,"isin");
        }
    }

    /**
     * Turns each map entry into one ErrorModel; the list order follows HashMap iteration.
     */
    private ErrorResponse createErrorResponse(Map<String, String> errors) {
        final List<ErrorModel> errorResponseList = new ArrayList<>();
        errors.forEach((field, message) -> {
            final ErrorModel errorModel = new ErrorModel();
            errorModel.setFieldName(field);
            errorModel.setMessage(message);
            errorResponseList.add(errorModel);
        });
        final ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setErrors(errorResponseList);
        return errorResponse;
    }

}
