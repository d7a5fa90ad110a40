/*
 * Holds one ResponseMapper, handed out by getMapper, that builds an Invoice2 from a server Invoice
 * field by field; each missing part becomes a null field instead of an error. Lists of localized
 * texts go through localized.
 */
package zf;

import app.locale.LocaleManager;
import app.model.Invoice2;

import com.dalvirel.repository.models.Invoice;
import com.dalvirel.repository.models.InvoiceTokenDetails;
import com.dalvirel.repository.models.ResponseLocalizedText;
import com.dalvirel.repository.models.ResponseMedia;

import data.invoicemapper.InvoiceMapperProvider;

import fetch.ResponseMapper;

import java.util.List;

import media.MediaUtils;

/**
 * Maps an invoice of the server to the app's Invoice2: its document link, the token's logo and
 * name, serial number, payment date and amount with its currency, texts in the current language.
 */
public final class InvoiceMapper implements InvoiceMapperProvider {
    private final ResponseMapper<Invoice, Invoice2> mapper = new ResponseMapper<Invoice, Invoice2>() {
        @Override
        public Invoice2 map(Invoice invoice) {
            InvoiceTokenDetails token = invoice.getTokenDetails();
            List<ResponseMedia> invoiceMedia = invoice.getInvoiceMedia();
            // Only the first media entry's URL is taken; a null or empty list gives null.
            String url = invoiceMedia != null && !invoiceMedia.isEmpty() ? invoiceMedia.get(0).getUrl() : null;
            String image = token != null && token.getTokenMedia() != null
                    ? MediaUtils.findMediaUrl(token.getTokenMedia(), "LOGO_IMAGE") : null;
            String title = token != null ? localized(token.getTokenName()) : null;
            String currency = localized(invoice.getCurrency());
            // Example: amount 25.00 with currency AED gives 25.00 AED; no currency leaves 25.00;
            // no amount gives null whatever the currency.
            String price = invoice.getAmount() == null ? null
                    : currency == null ? invoice.getAmount() : invoice.getAmount() + " " + currency;
            // The null check matters: String.valueOf on a null object would give the text null.
            String reference = invoice.getSerialNumber() != null ? String.valueOf(invoice.getSerialNumber()) : null;
            return new Invoice2(invoice.getInvoiceId(), url, image, title, reference, invoice.getPaymentDate(), price);
        }
    };

    @Override
    public ResponseMapper getMapper() {
        return mapper;
    }

    private static String localized(List<ResponseLocalizedText> texts) {
        if (texts == null || texts.isEmpty()) {
            return null;
        }
        // Read on every call, so mapping after a language change uses the new language.
        String locale = LocaleManager.instance.getCurrentLanguage().getLocale();
        for (ResponseLocalizedText text : texts) {
            if (locale != null && locale.equals(text.getLocale())) {
                return text.getText();
            }
        }
        // With no entry for the current locale, or with a null locale, the first entry's text is
        // used.
        return texts.get(0).getText();
    }
}
