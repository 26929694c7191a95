/*
 * Builds a member injector for a CropViewFragment. A fragment passed to seedInstance is kept in
 * group, and build hands group with the CropViewFragment class to LinearBarcodeWriter.requireSet
 * before creating the injector class that kind selects, giving it the factory cast to
 * ActivityInjector and the constant 9. Its kind-to-class table is the same as CatalogFactory's,
 * which passes 22 instead. Since kind and factory never change, repeated build calls create the
 * same class, while group follows the latest seedInstance.
 */
package app.injection;
import dagger.android.AndroidInjector;

import app.avatarupload.CropViewFragment;
import app.barcode.LinearBarcodeWriter;
import app.di.MembersInjector;

public final class GroupFactory extends AbstractInjectorProvider
{
	/**
	 * Read only by the two switches; 0 to 10 map to their own cases and any other value to the
	 * default.
	 */
	public final int kind;
	/**
	 * Every build branch casts this to ActivityInjector, so another MembersInjector implementation
	 * causes a ClassCastException there.
	 */
	public final MembersInjector factory;
	/**
	 * Stays null until seedInstance; build passes it only to requireSet, not to the new injector.
	 */
	public CropViewFragment group;

	public GroupFactory(MembersInjector factory, int factoryKind)
	{
		this.kind = factoryKind;
		this.factory = factory;
	}

	@Override
	public AndroidInjector build()
	{
		// Example: kind 5 returns new MembersInjectorSwitch2(factory, 9); kind 10 returns
		// MemberInjector with the same 9.
		switch(kind)
		{
			case 0:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new SwitchMembersInjector8((ActivityInjector) this.factory, 9);
			}
			case 1:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new SwitchMembersInjector5((ActivityInjector) this.factory, 9);
			}
			case 2:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new FieldInjector11((ActivityInjector) this.factory, 9);
			}
			case 3:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new InjectorTask((ActivityInjector) this.factory, 9);
			}
			case 4:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new FieldInjector3((ActivityInjector) this.factory, 9);
			}
			case 5:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new MembersInjectorSwitch2((ActivityInjector) this.factory, 9);
			}
			case 6:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new MemberInjector5((ActivityInjector) this.factory, 9);
			}
			case 7:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new SwitchMembersInjector2((ActivityInjector) this.factory, 9);
			}
			case 8:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new MembersInjector8((ActivityInjector) this.factory, 9);
			}
			case 9:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new SwitchMembersInjector6((ActivityInjector) this.factory, 9);
			}
			case 10:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new MemberInjector((ActivityInjector) this.factory, 9);
			}
			// Covers kind 11 and every value outside 0 to 11, e.g. -3 or 50, which all build
			// SwitchMembersInjector3.
			default:
			{
				LinearBarcodeWriter.requireSet(this.group, CropViewFragment.class);
				return new SwitchMembersInjector3((ActivityInjector) this.factory, 9);
			}
		}
	}

	@Override
	public void seedInstance(Object target)
	{
		// All branches are identical; kind changes nothing about seeding.
		switch(kind)
		{
			case 0:
				// The cast throws ClassCastException for a target of another type, and the
				// getClass() call below throws NullPointerException for null, so seedInstance only
				// stores a non-null CropViewFragment.
				CropViewFragment targetInstance0 = (CropViewFragment) target;
				targetInstance0.getClass();
				this.group = targetInstance0;
				break;
			case 1:
				CropViewFragment targetInstance1 = (CropViewFragment) target;
				targetInstance1.getClass();
				this.group = targetInstance1;
				break;
			case 2:
				CropViewFragment targetInstance2 = (CropViewFragment) target;
				targetInstance2.getClass();
				this.group = targetInstance2;
				break;
			case 3:
				CropViewFragment targetInstance3 = (CropViewFragment) target;
				targetInstance3.getClass();
				this.group = targetInstance3;
				break;
			case 4:
				CropViewFragment targetInstance4 = (CropViewFragment) target;
				targetInstance4.getClass();
				this.group = targetInstance4;
				break;
			case 5:
				CropViewFragment targetInstance5 = (CropViewFragment) target;
				targetInstance5.getClass();
				this.group = targetInstance5;
				break;
			case 6:
				CropViewFragment targetInstance6 = (CropViewFragment) target;
				targetInstance6.getClass();
				this.group = targetInstance6;
				break;
			case 7:
				CropViewFragment targetInstance7 = (CropViewFragment) target;
				targetInstance7.getClass();
				this.group = targetInstance7;
				break;
			case 8:
				CropViewFragment targetInstance8 = (CropViewFragment) target;
				targetInstance8.getClass();
				this.group = targetInstance8;
				break;
			case 9:
				CropViewFragment targetInstance9 = (CropViewFragment) target;
				targetInstance9.getClass();
				this.group = targetInstance9;
				break;
			case 10:
				CropViewFragment targetInstance10 = (CropViewFragment) target;
				targetInstance10.getClass();
				this.group = targetInstance10;
				break;
			default:
				CropViewFragment targetInstance11 = (CropViewFragment) target;
				targetInstance11.getClass();
				this.group = targetInstance11;
				break;
		}
	}
}
