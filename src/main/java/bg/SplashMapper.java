/*
 * Supplies the splash data's error mapper. Each call to errorMapper builds a new anonymous mapper
 * that copies the five error fields into an ErrorMessage2.
 */
package bg;

import app.model.ErrorMessage2;

import com.dalvirel.repository.models.ErrorMessage;

import fetch.ResponseMapper;

import mappers.Mapper;

/**
 * The splash data's mappers: an error message from the server to the app's model.
 */
public final class SplashMapper implements Mapper {
    @Override
    public ResponseMapper<ErrorMessage, ErrorMessage2> errorMapper() {
        return new ResponseMapper<ErrorMessage, ErrorMessage2>() {
            @Override
            public ErrorMessage2 map(ErrorMessage model) {
                // The fields go in the order the ErrorMessage2 constructor takes them. A null
                // model throws NullPointerException at the first getter.
                return new ErrorMessage2(model.getApiUrl(), model.getArText(), model.getEnText(),
                        model.getErrorCode(), model.getStatusCode());
            }
        };
    }
}
