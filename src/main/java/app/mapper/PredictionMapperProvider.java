/*
 * Hands out a new PredictionMapper on every getMapper call.
 */
package app.mapper;

import fetch.ResponseMapper;

public final class PredictionMapperProvider implements PredictionMapperSource {

   @Override
   public ResponseMapper getMapper() {
      return new PredictionMapper();
   }
}
