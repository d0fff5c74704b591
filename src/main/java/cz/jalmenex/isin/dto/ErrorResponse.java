package cz.jalmenex.isin.dto;

import java.util.List;

/**
 * Wrapper pro modely objektů s chybou
 */
public class ErrorResponse {
    /**
     * Stays null until setErrors is called.
     */
    List<ErrorModel> errors;

    public List<ErrorModel> getErrors() {
        return errors;
    }

    public void setErrors(final List<ErrorModel> errors) {
        this.errors = errors;
    }
}
