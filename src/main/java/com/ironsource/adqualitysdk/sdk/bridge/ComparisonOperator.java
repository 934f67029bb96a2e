/*
 * Base for comparison nodes: evaluate resolves both operands, reads each one's toString as a
 * BigDecimal and passes the compareTo sign to matchesCompare. If either value does not parse, or
 * is null, the exception is caught and compareObjects gets the raw values instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperator extends BinaryExpression {

    public ComparisonOperator(final ExpressionNode left, final ExpressionNode right, TaggedValue taggedValue) {
        super(left, right, taggedValue);
    }

    public abstract boolean matchesCompare(int comparison);

    public abstract boolean compareObjects(Object left, Object right);

    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        final Object left = getLeft().resolve(bridgeCallback, bridgeContext).getValue();
        final Object right = getRight().resolve(bridgeCallback, bridgeContext).getValue();
        try {
            // BigDecimal.compareTo ignores scale, so an Integer 2 and the string "2.00" both parse
            // and give 0.
            BigDecimal leftNumber = new BigDecimal(left.toString());
            BigDecimal rightNumber = new BigDecimal(right.toString());
            int comparison = leftNumber.compareTo(rightNumber);
            return new EvalResult(matchesCompare(comparison));
        } catch (Exception ex) {
            return new EvalResult(compareObjects(left, right));
        }
    }
}
