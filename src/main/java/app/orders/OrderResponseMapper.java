/*
 * Turns a BlockchainOrderResponse holding one order into a BlockchainOrderDataModel. getMapper
 * returns a ResponseMapper whose untyped map casts its input to the response type and hands it to
 * the typed map. The typed map goes through the static mapOrder bridge to toOrderItem. toOrderItem
 * tolerates a response with no inner order, and every field then comes out null. Dates are
 * formatted with day, month, two-digit year and 24-hour time.
 */
package app.orders;

import app.locale.AppLanguage;
import app.locale.LocaleManager;
import app.model.BlockchainOrderDataModel;
import app.util2.DateFormatter;
import app.util2.MediaUtils;

import com.dalvirel.repository.models.responses.BlockchainOrder;
import com.dalvirel.repository.models.responses.BlockchainOrderResponse;
import com.dalvirel.repository.models.responses.TokenBlockchain;

import fetch.ResponseMapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderResponseMapper implements OrderMapperProvider2 {

  @Override
  public ResponseMapper getMapper() {
    return new ResponseMapper() {

      @Override
      public Object map(Object o) {
        // Any other input type fails the cast with a ClassCastException.
        return map((BlockchainOrderResponse) o);
      }

      public BlockchainOrderDataModel map(BlockchainOrderResponse responseModel) {
        // A null response fails here before any field is read.
        Intrinsics.checkNotNullParameter(responseModel, "responseModel");
        return mapOrder(OrderResponseMapper.this,
            responseModel);
      }
    };
  }

  private final BlockchainOrderDataModel toOrderItem(BlockchainOrderResponse response) {
    // Each field re-reads the inner order and null-checks it on its own, so a missing order gives
    // null for every field instead of an exception.
    BlockchainOrder blockchainOrder = response.getBlockchainOrder();
    String orderId = blockchainOrder != null ? blockchainOrder.getOrderId() : null;

    BlockchainOrder blockchainOrder2 = response.getBlockchainOrder();
    String referenceNumber = blockchainOrder2 != null ? blockchainOrder2.getReferenceNumber() : null;

    BlockchainOrder blockchainOrder3 = response.getBlockchainOrder();
    String tokenId = blockchainOrder3 != null ? blockchainOrder3.getTokenId() : null;

    String createDateDate;
    // The pattern gives two digits each for day, month, year, hour and minute, so dd/MM/yy HH:mm
    // always produces a 14-character string.
    if (LocaleManager.instance.getCurrentLanguage() == AppLanguage.ENGLISH) {
      BlockchainOrder blockchainOrder4 = response.getBlockchainOrder();
      createDateDate = DateFormatter.INSTANCE.formatServerDate(blockchainOrder4 != null ? blockchainOrder4.getCreateTimestamp() : null, "dd/MM/yy HH:mm");
    } else {
      BlockchainOrder blockchainOrder5 = response.getBlockchainOrder();

      String formatServerDate = DateFormatter.INSTANCE
          .formatServerDate(blockchainOrder5 != null ? blockchainOrder5.getCreateTimestamp()
              : null, "dd/MM/yy HH:mm");
      createDateDate = formatServerDate;
    }

    BlockchainOrder blockchainOrder6 = response.getBlockchainOrder();
    String blockchainExplorer = blockchainOrder6 != null ? blockchainOrder6.getBlockchainExplorer() : null;

    BlockchainOrder blockchainOrder7 = response.getBlockchainOrder();
    String blockchainUsed = blockchainOrder7 != null ? blockchainOrder7.getBlockchainUsed() : null;

    BlockchainOrder blockchainOrder8 = response.getBlockchainOrder();
    String boughtFrom = blockchainOrder8 != null ? blockchainOrder8.getBoughtFrom() : null;

    BlockchainOrder blockchainOrder9 = response.getBlockchainOrder();
    String receiver = blockchainOrder9 != null ? blockchainOrder9.getReceiver() : null;

    BlockchainOrder blockchainOrder10 = response.getBlockchainOrder();
    String sender = blockchainOrder10 != null ? blockchainOrder10.getSender() : null;

    BlockchainOrder blockchainOrder11 = response.getBlockchainOrder();
    // A missing order or a missing token leaves the token name null.
    TokenBlockchain token = blockchainOrder11 != null ? blockchainOrder11.getToken() : null;
    String tokenName = token != null ? token.getTokenName() : null;

    BlockchainOrder blockchainOrder12 = response.getBlockchainOrder();
    String transactionHash = blockchainOrder12 != null ? blockchainOrder12.getTransactionHash() : null;

    BlockchainOrder blockchainOrder13 = response.getBlockchainOrder();
    TokenBlockchain token2 = blockchainOrder13 != null ? blockchainOrder13.getToken() : null;
    // The logo URL comes from passing the token's media and LOGO_IMAGE to MediaUtils, and it stays
    // null when the media list is absent.
    List tokenMedia = token2 != null ? token2.getTokenMedia() : null;
    String findMediaUrl = tokenMedia != null ? MediaUtils.findMediaUrl(tokenMedia, "LOGO_IMAGE") : null;
    // Argument order follows the model constructor, which differs from the order the fields are
    // read here.
    return new BlockchainOrderDataModel(orderId, tokenId, tokenName, findMediaUrl, referenceNumber, createDateDate, boughtFrom, sender, receiver, blockchainUsed, blockchainExplorer, transactionHash);

  }

  /**
   * Static bridge that lets the anonymous mapper reach the private toOrderItem.
   */
  public static final BlockchainOrderDataModel mapOrder(OrderResponseMapper mapper, BlockchainOrderResponse blockchainOrder) {
    return mapper.toOrderItem(blockchainOrder);
  }
}
