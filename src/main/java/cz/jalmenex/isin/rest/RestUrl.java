/*
 * Holds upstream base URLs in test/production pairs. Each holds one %s, which String.format fills
 * with the forwarded path and query.
 */
package cz.jalmenex.isin.rest;

public class RestUrl {

    public static final String IsinTestServer = "https://apitest.uzis.cz%s";

    public static final String IsinProdServer = "https://api.uzis.cz%s";

    public static final String ReservaticTestServer = "https://api-dev.reservatic.com%s";

    public static final String ReservaticProdServer = "https://api.reservatic.com%s";

    public static final String KsrzisTestServer = "https://eregwstest.uzis.cz%s";

    public static final String KsrzisProdServer = "https://eregws.uzis.cz%s";

    /**
     * The NRPZS pair already includes a path prefix, and only the production URL adds /v1.
     */
    public static final String NrpzsTestServer = "https://apitest.uzis.cz/Registr/NRPZS%s";

    public static final String NrpzsProdServer = "https://api.uzis.cz/Registr/NRPZS/v1%s";

}
