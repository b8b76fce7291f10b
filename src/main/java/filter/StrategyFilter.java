package filter;

/** The update SDK's strategy filter; its checks are the strategy's own comparisons (UpgradeStrategy.isLaterThan). */
public final class StrategyFilter {
}
