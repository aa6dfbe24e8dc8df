/*
 * Pairs a DataSection with a SectionField in two mutable public fields, with equals, hashCode and
 * toString built from both.
 */
package app.jalrinia;

public final class SectionFieldMapping {
    public SectionField field;
    public DataSection section;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        // Both fields are compared by reference, so two mappings match only when they hold the
        // same section and the same field object.
        if (this.section == sectionFieldMapping.section && this.field == sectionFieldMapping.field) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // section is dereferenced directly, so it must be set before hashing; a null field adds 0
        // to the hash.
        int hashCode = this.section.hashCode() * 31;
        SectionField field = this.field;
        return hashCode + (field == null ? 0 : field.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
