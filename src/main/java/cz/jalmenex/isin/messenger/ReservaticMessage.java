package cz.jalmenex.isin.messenger;

/**
 * Zpráva pro Reservatic: stejná data jako zpráva pro ISIN
 */
public class ReservaticMessage extends IsinMessage {
}
