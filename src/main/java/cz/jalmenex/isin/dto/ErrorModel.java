package cz.jalmenex.isin.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * Model jedné chyby: název chybného pole a zpráva
 */
@Getter @Setter
public class ErrorModel {

    private String fieldName;

    private String message;

}
