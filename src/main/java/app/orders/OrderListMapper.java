/*
 * Turns a BlockchainOrdersResponse into a list of BlockchainOrderDataModel through the
 * ResponseMapper returned by getMapper. The mapper's untyped map casts its input and hands it to
 * the typed map. The typed map walks the order list and converts each order through the static
 * mapOrder bridge into toOrderItem. A missing list yields an empty list, and each item's date is
 * reduced to day, month and four-digit year.
 */
package app.orders;

import app.model.BlockchainOrderDataModel;
import app.util2.DateFormatter;
import app.util2.MediaUtils;

import com.dalvirel.repository.models.responses.BlockchainOrder;
import com.dalvirel.repository.models.responses.BlockchainOrdersResponse;
import com.dalvirel.repository.models.responses.TokenBlockchain;

import fetch.ResponseMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListMapper implements OrderMapperProvider {

  @Override
  public ResponseMapper getMapper() {
    return new ResponseMapper() {

      @Override
      public Object map(Object o) {
        // Any input that is not a BlockchainOrdersResponse fails this cast with a
        // ClassCastException.
        return map((BlockchainOrdersResponse) o);
      }

      public List map(BlockchainOrdersResponse responseModel) {
        Intrinsics.checkNotNullParameter(responseModel, "responseModel");

        // A null order list is allowed and leads to the empty-list fallback below rather than an
        // exception.
        Iterable blockchainOrders = responseModel.getBlockchainOrders();
        List list = null;
        if (blockchainOrders != null) {
          OrderListMapper mapper = OrderListMapper.this;

          // The capacity hint is the source size when it is a Collection, otherwise 10; for three
          // orders the list starts at capacity 3.
          Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(blockchainOrders, 10));
          Iterator it = blockchainOrders.iterator();
          while (it.hasNext()) {
            collection.add((BlockchainOrderDataModel) mapOrder(mapper, (BlockchainOrder) it.next()));
          }
          list = CollectionsKt.toMutableList(collection);
        }

        if (list == null) {
          list = CollectionsKt.emptyList();
        }
        return list;
      }
    };
  }

  private final BlockchainOrderDataModel toOrderItem(BlockchainOrder order) {
    String orderId = order.getOrderId();
    String referenceNumber = order.getReferenceNumber();
    String tokenId = order.getTokenId();
    String formatServerDate = DateFormatter.INSTANCE
        .formatServerDate(order.getCreateTimestamp(), "dd/MM/yyyy");
    String blockchainExplorer = order.getBlockchainExplorer();
    String blockchainUsed = order.getBlockchainUsed();
    String boughtFrom = order.getBoughtFrom();
    String receiver = order.getReceiver();
    String sender = order.getSender();
    TokenBlockchain token = order.getToken();

    // A null token leaves both the token name and the logo URL null.
    String tokenName = token != null ? token.getTokenName() : null;
    String transactionHash = order.getTransactionHash();

    TokenBlockchain token2 = order.getToken();
    List tokenMedia = token2 != null ? token2.getTokenMedia() : null;
    String findMediaUrl = tokenMedia != null ? MediaUtils.findMediaUrl(tokenMedia, "LOGO_IMAGE") : null;

    // Arguments follow the model's constructor order, not the order the fields were read, so keep
    // them aligned when adding fields.
    return new BlockchainOrderDataModel(orderId, tokenId, tokenName, findMediaUrl, referenceNumber, formatServerDate, boughtFrom, sender, receiver, blockchainUsed, blockchainExplorer, transactionHash);
  }

  /**
   * Static bridge that lets the anonymous mapper reach the private toOrderItem.
   */
  public static final BlockchainOrderDataModel mapOrder(OrderListMapper mapper, BlockchainOrder blockchainOrder) {
    return mapper.toOrderItem(blockchainOrder);
  }
}
