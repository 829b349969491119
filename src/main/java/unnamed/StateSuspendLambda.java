/*
 * One suspend-lambda class serves four behaviours, selected by variant. invoke makes a fresh
 * instance of the same kind holding the argument in state, then runs invokeSuspend on that
 * instance. Variants 0 to 2 return a Boolean test of the stored value. Any other variant flushes a
 * StoredValues, clears its entries and returns Unit.
 */
package unnamed;

public final class StateSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * The argument captured by create; invokeSuspend casts it to the type its variant expects.
     */
    public Object state;
    public final int variant;

    public StateSuspendLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                LoadStatus loadStatus = (LoadStatus) value;
                // Each call runs on a new instance, so this instance's state field is never
                // written by invoke.
                return ((StateSuspendLambda) create((Continuation) completion, loadStatus)).invokeSuspend(unit);
            case 1:
                ServiceStatus serviceStatus = (ServiceStatus) value;
                return ((StateSuspendLambda) create((Continuation) completion, serviceStatus)).invokeSuspend(unit);
            case 2:
                StartOption startOption = (StartOption) value;
                return ((StateSuspendLambda) create((Continuation) completion, startOption)).invokeSuspend(unit);
            default:
                StoredValues storedValues = (StoredValues) value;
                ((StateSuspendLambda) create((Continuation) completion, storedValues)).invokeSuspend(unit);
                // The default branch discards invokeSuspend's result and returns Unit itself.
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Every branch builds an instance with arity 2 and the same behaviour. Any variant other
        // than 0 to 2 becomes variant 3.
        switch (this.variant) {
            case 0:
                StateSuspendLambda loadStatusLambda = new StateSuspendLambda(2, 0, continuation);
                loadStatusLambda.state = value;
                return loadStatusLambda;
            case 1:
                StateSuspendLambda serviceStatusLambda = new StateSuspendLambda(2, 1, continuation);
                serviceStatusLambda.state = value;
                return serviceStatusLambda;
            case 2:
                StateSuspendLambda startOptionLambda = new StateSuspendLambda(2, 2, continuation);
                startOptionLambda.state = value;
                return startOptionLambda;
            default:
                StateSuspendLambda storedValuesLambda = new StateSuspendLambda(2, 3, continuation);
                storedValuesLambda.state = value;
                return storedValuesLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        boolean matches = false;
        switch (variant) {
            case 0:
                LoadStatus loadStatus = (LoadStatus) this.state;
                // The resume result goes to throwIfFailed before the stored value is examined;
                // each branch does the same.
                CommonUtils.throwIfFailed(result);
                // Yields true for any status that is not an ErrorState, null included, since
                // instanceof is false for null.
                if (!(loadStatus instanceof ErrorState)) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 1:
                ServiceStatus serviceStatus = (ServiceStatus) this.state;
                CommonUtils.throwIfFailed(result);
                // Yields true only for ServiceStatus.ShutDown.
                if (serviceStatus == ServiceStatus.ShutDown) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 2:
                StartOption startOption = (StartOption) this.state;
                CommonUtils.throwIfFailed(result);
                // Yields true for any StartOption other than START, null included.
                if (startOption != StartOption.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            default:
                StoredValues storedValues = (StoredValues) this.state;
                CommonUtils.throwIfFailed(result);
                // flush runs before clear, so the entries are still present while flushing.
                storedValues.flush();
                storedValues.entries.clear();
                return Unit.INSTANCE;
        }
    }
}
