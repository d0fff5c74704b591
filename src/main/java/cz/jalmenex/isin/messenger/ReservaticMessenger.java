package cz.jalmenex.isin.messenger;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

/**
 * Třída pro odeslání zprávy na Reservatic s daty nastaveného certifikátu a url lokace
 */
public class ReservaticMessenger extends IsinMessenger {

    /**
     * Odešle zprávu stejně jako na ISIN, na URL Reservaticu z objektu zprávy
     */
    public ResponseEntity sendToReservatic(HttpHeaders headers, String body, HttpServletRequest servletRequest, ReservaticMessage reservaticMessage) throws Exception {
        return sendToIsin(headers, body, servletRequest, reservaticMessage);
    }
}
