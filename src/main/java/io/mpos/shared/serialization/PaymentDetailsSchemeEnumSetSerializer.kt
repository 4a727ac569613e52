/*
 * Serializes an EnumSet of PaymentDetailsScheme through the shared enum-set base serializer.
 */
package io.mpos.shared.serialization

import io.mpos.paymentdetails.PaymentDetailsScheme

class PaymentDetailsSchemeEnumSetSerializer : BaseEnumSetSerializer<PaymentDetailsScheme>(PaymentDetailsScheme.serializer(), PaymentDetailsScheme::class.java)
