package layout;

/** Minimal name for a Compose internal that the many-role app.bridge dispatchers call (no job runs through it). */
public interface SlotReusePolicy {
    void getSlotsToRetain(SlotIdSet slotIds);

    boolean areCompatible(Object slotId, Object reusableSlotId);
}
