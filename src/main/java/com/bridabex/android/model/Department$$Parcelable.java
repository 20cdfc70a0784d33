/*
 * Writes a Department into an Android Parcel and rebuilds it, using an int presence flag followed
 * by six fields in a fixed order. The Parcel constructor with readDepartment must mirror
 * writeToParcel with writeDepartment exactly, since Parcel data carries no field names.
 */
package com.bridabex.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Department$$Parcelable implements Parcelable, ParcelWrapper<Department> {
    private Department department;

    public Department$$Parcelable(Department department) {
        this.department = department;
    }

    public Department$$Parcelable(final Parcel in) {
        // A -1 flag means the wrapped department was null; any other value means the fields
        // follow.
        if(in.readInt() == -1) {
            department = null;
        } else {
            department = readDepartment(in);
        }
    }

    @Override
    public Department getParcel() {
        return department;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if(department == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeDepartment(department, dest, flags);
        }
    }

    /**
     * The read order (icon, text, node id as a long, tint, id, json) must match writeDepartment,
     * or every later read shifts. A new plain Department is built, so a DepartmentDivider comes
     * back as a plain Department.
     */
    private Department readDepartment(final Parcel in) {
        final Department newDepartment = new Department();
        newDepartment.iconResId = in.readInt();
        newDepartment.textResId = in.readInt();
        newDepartment.amznNodeId = in.readLong();
        newDepartment.tintColorResId = in.readInt();
        newDepartment.departmentId = in.readInt();
        newDepartment.jsonResId = in.readInt();
        return newDepartment;
    }

    private void writeDepartment(final Department departmentInput, final Parcel out, final int flags) {
        out.writeInt(departmentInput.iconResId);
        out.writeInt(departmentInput.textResId);
        out.writeLong(departmentInput.amznNodeId);
        out.writeInt(departmentInput.tintColorResId);
        out.writeInt(departmentInput.departmentId);
        out.writeInt(departmentInput.jsonResId);
    }

    /**
     * Android finds this static CREATOR field by name to unparcel the wrapper.
     */
    public static final Creator$$0 CREATOR = new Creator$$0();
    public static final class Creator$$0 implements android.os.Parcelable.Creator<Department$$Parcelable> {
        @Override
        public final Department$$Parcelable createFromParcel(Parcel source) {
            return new Department$$Parcelable(source);
        }

        @Override
        public final Department$$Parcelable[] newArray(int size) {
            return new Department$$Parcelable[size];
        }
    }
}
